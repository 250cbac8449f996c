package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Walks down the right edge (the last subterm) of a term. Where s succeeds on the term reached, its
 * result comes back in Parenthetical and the terms above are rebuilt around it. The walk ends with
 * null at anything that is not an application with subterms, and at a Parenthetical, so an
 * operand already wrapped is never wrapped again.
 */
class $Right$Context_1_0 extends Strategy
{
  public static final $Right$Context_1_0 instance = new $Right$Context_1_0();

  // The subterm that the walk goes into.
  int edge(IStrategoTerm term)
  {
    return term.getSubtermCount() - 1;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm found = s.invoke(context, term);
    if (found != null)
      return context.getFactory().makeAppl(Main._consParenthetical_1, found);
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == null || cons == Main._consParenthetical_1 || term.getSubtermCount() == 0)
      return null;
    int edge = edge(term);
    IStrategoTerm inner = invoke(context, term.getSubterm(edge), s);
    if (inner == null)
      return null;
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++)
      kids[i] = i == edge ? inner : term.getSubterm(i);
    return context.getFactory().makeAppl(cons, kids);
  }
}
