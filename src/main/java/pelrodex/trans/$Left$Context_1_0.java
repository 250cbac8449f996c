package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** The same walk as $Right$Context_1_0, down the left edge (the first subterm). */
final class $Left$Context_1_0 extends $Right$Context_1_0
{
  public static final $Left$Context_1_0 instance = new $Left$Context_1_0();

  @Override
  int edge(IStrategoTerm term)
  {
    return 0;
  }
}
