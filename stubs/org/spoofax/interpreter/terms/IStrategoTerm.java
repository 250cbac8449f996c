// Stand-in for the term runtime that the generated strategies run on; no reachable registry serves it.
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int STRING = 4;

  int getTermType();

  int getSubtermCount();

  IStrategoTerm getSubterm(int index);
}
