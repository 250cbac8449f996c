// Stand-in for the term runtime that the generated strategies run on; no reachable registry serves it.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  /** Hands out one object per name and arity, so constructors can be compared with ==. */
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoTerm makeList(IStrategoTerm... kids);

  IStrategoTerm makeString(String value);

  IStrategoTerm makeInt(int value);

  /**
   * Reads a term written as Cons(t1,t2), "text", an integer or a list [t1,t2].
   *
   * @throws IllegalArgumentException saying what was expected and where, for malformed text
   */
  IStrategoTerm parseFromString(String text);
}
