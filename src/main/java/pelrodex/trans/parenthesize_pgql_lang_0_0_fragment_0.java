package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The rest of inn_fusion50's rules: the rule of its Div, Lte and Gt rules for every other operator
 * whose shallow rules wrap a Not left operand. A Not at the right edge of the left operand, as in
 * Eq(Add(a, Not(b)), c), is wrapped in Parenthetical. Fails (returns null) when no rule applies.
 */
final class parenthesize_pgql_lang_0_0_fragment_0 extends Strategy
{
  /**
   * Must be set before invoke. It is applied bottom-up to the rewritten operand and then to the
   * rebuilt node.
   */
  Strategy inn_fusion50;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Each operator has one rule here, so the first that completes is the only one tried.
    if (cons == Main._consEq_2 || cons == Main._consNeq1_2 || cons == Main._consNeq2_2 || cons == Main._consGte_2
        || cons == Main._consLt_2 || cons == Main._consLegacy10Regex_2 || cons == Main._consAdd_2
        || cons == Main._consSub_2 || cons == Main._consMul_2 || cons == Main._consMod_2 || cons == Main._consCct_2
        || cons == Main._consIsNull_1 || cons == Main._consIsNotNull_1 || cons == Main._consInPredicate_3)
    {
      // The other subterms are kept as they are when the node is rebuilt.
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
        kids[i] = term.getSubterm(i);
      term = $Right$Context_1_0.instance.invoke(context, kids[0], parenthesize_pgql_lang_0_0_lifted1.instance);
      if (term != null)
      {
        term = bottomup_1_05.instance.invoke(context, term, inn_fusion50);
        if (term != null)
        {
          kids[0] = term;
          term = factory.makeAppl(cons, kids);
          term = inn_fusion50.invoke(context, term);
          if (term != null)
            return term;
        }
      }
    }
    return null;
  }
}
