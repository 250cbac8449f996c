// Stand-in for the strategy runtime that the generated strategies run on; no reachable registry serves it.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
  private final ITermFactory factory = new TermFactory();

  public ITermFactory getFactory()
  {
    return factory;
  }
}
