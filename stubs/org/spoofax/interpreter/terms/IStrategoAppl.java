// Stand-in for the term runtime that the generated strategies run on; no reachable registry serves it.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
  IStrategoConstructor getConstructor();
}
