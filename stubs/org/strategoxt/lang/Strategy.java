// Stand-in for the strategy runtime that the generated strategies run on; no reachable registry serves it.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy maps a term to a new term, or to null when it fails. Subclasses override the form that
 * matches the number of strategy arguments they take.
 */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw new UnsupportedOperationException(getClass().getName() + " does not take 0 strategy arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    throw new UnsupportedOperationException(getClass().getName() + " does not take 1 strategy argument");
  }
}
