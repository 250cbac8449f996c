/*
 * Adds Parenthetical wrappers to an expression term where one child's constructor is in the set
 * listed for that parent and side. invoke reads the top constructor once, then tries a fixed
 * sequence of cases. Each case checks one child against its set, wraps that child in Parenthetical
 * and normalises the wrapper through inn_fusion40. It then rebuilds the parent around the result
 * and normalises the parent through inn_fusion40 again. The first case where both calls return
 * non-null gives the result; if none does, the unchanged input goes to
 * parenthesize_pgql_lang_0_0_fragment_2 with the same inn_fusion40.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One link in a chain of strategy fragments. It handles Sub, Neq1, Neq2, Lt, LabelDisjunction,
 * IsNotNull, Div, Gte and Not parents, and passes every term it does not return from a case to the
 * next fragment.
 */
final class parenthesize_pgql_lang_0_0_fragment_3 extends Strategy 
{ 
  /**
   * Strategy applied to every term this class builds, both the Parenthetical wrapper and the
   * rebuilt parent; a null result from it makes the current case fail. It is never assigned here,
   * so whoever creates this object must set it before invoke, and it is handed unchanged to the
   * next fragment.
   */
  Strategy inn_fusion40;

  /**
   * Returns either a rebuilt term from the first successful case or whatever fragment2 returns.
   * Only new applications are made through the factory; no call here alters the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Factory used to build the Parenthetical wrappers and the rebuilt parent applications.
    ITermFactory termFactory = context.getFactory();
    // Keeps the input so that every failed case can reset term before the next one. Later cases
    // call term.getSubterm, and without the reset they would read the subterms of a child or of an
    // intermediate result.
    IStrategoTerm stratego_term = term;
    // The constructor is read once from the input, and a term that is not an application gets null
    // here. All later case tests compare against this one value rather than against term, which
    // changes inside each case.
    IStrategoConstructor stratego_constructor = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
    // Case for a Sub parent whose right child is one of the listed binary operators. Sub(a, Add(b,
    // c)) becomes Sub(a, Parenthetical(Add(b, c))) once both inn_fusion40 calls succeed. Sub(a,
    // Mul(b, c)) is not matched, because Mul is not in the set.
    if(stratego_constructor == Main._consSub_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      // term is switched to the child so the constructor test below reads the child's top
      // constructor; the input is still held in stratego_term.
      term = stratego_y;
      IStrategoConstructor stratego_constructor1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      // Only the child's top constructor is compared, by reference, with constants held in Main;
      // the child's own arguments are not examined.
      if(stratego_constructor1 == Main._consNeq1_2 || stratego_constructor1 == Main._consLte_2 || stratego_constructor1 == Main._consGt_2 || stratego_constructor1 == Main._consEq_2 || stratego_constructor1 == Main._consLt_2 || stratego_constructor1 == Main._consNeq2_2 || stratego_constructor1 == Main._consAdd_2 || stratego_constructor1 == Main._consSub_2 || stratego_constructor1 == Main._consAnd_2 || stratego_constructor1 == Main._consGte_2 || stratego_constructor1 == Main._consOr_2 || stratego_constructor1 == Main._consLegacy10Regex_2)
      {
        // The wrapper is built around the original child stratego_y, not around any rewritten form
        // of it.
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        // Normalising the wrapper first means the parent is rebuilt from whatever inn_fusion40
        // makes of Parenthetical(y), not from the raw wrapper.
        term = inn_fusion40.invoke(context, term);
        // null from inn_fusion40 counts as failure: the case is abandoned and control reaches the
        // reset below, so the parent is never rebuilt.
        if(term != null)
        {
          // The parent keeps its own constructor and its untouched left child; only the right
          // argument is replaced.
          term = termFactory.makeAppl(Main._consSub_2, new IStrategoTerm [] {stratego_x, term});
          // Second normalisation, on the rebuilt parent; if this one returns null, the work
          // already done on the wrapper is discarded as well.
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      // Reset after a failed or unmatched case, so the next test starts from the input term.
      term = stratego_term;
    }
    // Left-child case for Neq1: a Not, Or or And on the left is wrapped, so Neq1(Not(p), y) gives
    // Neq1(Parenthetical(Not(p)), y). Neq1 has four cases in all, two per side; they run in the
    // order written and the first that returns wins.
    if(stratego_constructor == Main._consNeq1_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor2 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor2 == Main._consNot_1 || stratego_constructor2 == Main._consOr_2 || stratego_constructor2 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq1_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Right-child case for Neq1. If the left case above did not match, for example because the
    // left child was a literal, this one is still tried on the same input.
    if(stratego_constructor == Main._consNeq1_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor3 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor3 == Main._consNeq1_2 || stratego_constructor3 == Main._consGt_2 || stratego_constructor3 == Main._consLte_2 || stratego_constructor3 == Main._consEq_2 || stratego_constructor3 == Main._consLt_2 || stratego_constructor3 == Main._consNeq2_2 || stratego_constructor3 == Main._consAnd_2 || stratego_constructor3 == Main._consGte_2 || stratego_constructor3 == Main._consLegacy10Regex_2 || stratego_constructor3 == Main._consOr_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq1_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // The Neq2 cases mirror the first two Neq1 cases. The left set is Or, Not and And, and the
    // right set below holds comparison and logical operators but no arithmetic.
    if(stratego_constructor == Main._consNeq2_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor4 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor4 == Main._consOr_2 || stratego_constructor4 == Main._consNot_1 || stratego_constructor4 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq2_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Right-child case for Neq2; Neq2(a, Eq(b, c)) becomes Neq2(a, Parenthetical(Eq(b, c))) when
    // both calls succeed.
    if(stratego_constructor == Main._consNeq2_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor5 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor5 == Main._consNeq1_2 || stratego_constructor5 == Main._consLte_2 || stratego_constructor5 == Main._consGt_2 || stratego_constructor5 == Main._consEq_2 || stratego_constructor5 == Main._consLt_2 || stratego_constructor5 == Main._consNeq2_2 || stratego_constructor5 == Main._consAnd_2 || stratego_constructor5 == Main._consGte_2 || stratego_constructor5 == Main._consOr_2 || stratego_constructor5 == Main._consLegacy10Regex_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq2_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Left-child case for Lt. Its set adds BetweenPredicate to Or, Not and And, so
    // Lt(BetweenPredicate(p, q, r), y) gets its left child wrapped.
    if(stratego_constructor == Main._consLt_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor6 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor6 == Main._consOr_2 || stratego_constructor6 == Main._consNot_1 || stratego_constructor6 == Main._consBetweenPredicate_3 || stratego_constructor6 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consLt_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Right-child case for Lt. Its set is wider than the left one and also covers InPredicate,
    // IsNull, IsNotNull and BetweenPredicate. Arithmetic such as Add is absent, so Lt(a, Add(b,
    // c)) falls through to the next case.
    if(stratego_constructor == Main._consLt_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor7 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor7 == Main._consGte_2 || stratego_constructor7 == Main._consInPredicate_3 || stratego_constructor7 == Main._consNeq1_2 || stratego_constructor7 == Main._consLegacy10Regex_2 || stratego_constructor7 == Main._consIsNull_1 || stratego_constructor7 == Main._consLt_2 || stratego_constructor7 == Main._consEq_2 || stratego_constructor7 == Main._consGt_2 || stratego_constructor7 == Main._consOr_2 || stratego_constructor7 == Main._consNeq2_2 || stratego_constructor7 == Main._consLte_2 || stratego_constructor7 == Main._consIsNotNull_1 || stratego_constructor7 == Main._consBetweenPredicate_3 || stratego_constructor7 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consLt_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // LabelDisjunction wraps its right child only when that child is another LabelDisjunction.
    // LabelDisjunction(a, LabelDisjunction(b, c)) becomes LabelDisjunction(a,
    // Parenthetical(LabelDisjunction(b, c))), while a LabelDisjunction on the left is not wrapped
    // in this fragment.
    if(stratego_constructor == Main._consLabelDisjunction_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor8 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor8 == Main._consLabelDisjunction_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consLabelDisjunction_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Single-argument case: IsNotNull wraps its only child when it is Or, IsNotNull, IsNull, Not
    // or And, so IsNotNull(IsNull(a)) becomes IsNotNull(Parenthetical(IsNull(a))).
    if(stratego_constructor == Main._consIsNotNull_1) { 
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      term = stratego_x;
      IStrategoConstructor stratego_constructor9 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor9 == Main._consOr_2 || stratego_constructor9 == Main._consIsNotNull_1 || stratego_constructor9 == Main._consIsNull_1 || stratego_constructor9 == Main._consNot_1 || stratego_constructor9 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          // Rebuilt with one argument, matching the arity of the input.
          term = termFactory.makeAppl(Main._consIsNotNull_1, new IStrategoTerm [] {term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Left-child case for Div. The set includes Add and Sub but not Mul, Div or Mod, so Div(Add(a,
    // b), c) is wrapped while Div(Mul(a, b), c) is left for the following cases and the next
    // fragment.
    if(stratego_constructor == Main._consDiv_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor10 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor10 == Main._consGte_2 || stratego_constructor10 == Main._consNot_1 || stratego_constructor10 == Main._consNeq1_2 || stratego_constructor10 == Main._consLegacy10Regex_2 || stratego_constructor10 == Main._consLt_2 || stratego_constructor10 == Main._consEq_2 || stratego_constructor10 == Main._consGt_2 || stratego_constructor10 == Main._consNeq2_2 || stratego_constructor10 == Main._consOr_2 || stratego_constructor10 == Main._consLte_2 || stratego_constructor10 == Main._consAdd_2 || stratego_constructor10 == Main._consBetweenPredicate_3 || stratego_constructor10 == Main._consAnd_2 || stratego_constructor10 == Main._consSub_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consDiv_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Right-child case for Div, where Mul, Div and Mod are also in the set. Div(a, Div(b, c))
    // becomes Div(a, Parenthetical(Div(b, c))), while Div(Div(a, b), c) is not touched by the left
    // case above.
    if(stratego_constructor == Main._consDiv_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor11 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor11 == Main._consGte_2 || stratego_constructor11 == Main._consDiv_2 || stratego_constructor11 == Main._consInPredicate_3 || stratego_constructor11 == Main._consNeq1_2 || stratego_constructor11 == Main._consLegacy10Regex_2 || stratego_constructor11 == Main._consIsNull_1 || stratego_constructor11 == Main._consLt_2 || stratego_constructor11 == Main._consEq_2 || stratego_constructor11 == Main._consGt_2 || stratego_constructor11 == Main._consMod_2 || stratego_constructor11 == Main._consNeq2_2 || stratego_constructor11 == Main._consOr_2 || stratego_constructor11 == Main._consLte_2 || stratego_constructor11 == Main._consAdd_2 || stratego_constructor11 == Main._consIsNotNull_1 || stratego_constructor11 == Main._consMul_2 || stratego_constructor11 == Main._consBetweenPredicate_3 || stratego_constructor11 == Main._consAnd_2 || stratego_constructor11 == Main._consSub_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consDiv_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // The Gte cases use exactly the same left and right sets as the Lt cases.
    if(stratego_constructor == Main._consGte_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor12 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor12 == Main._consOr_2 || stratego_constructor12 == Main._consNot_1 || stratego_constructor12 == Main._consBetweenPredicate_3 || stratego_constructor12 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consGte_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    if(stratego_constructor == Main._consGte_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor13 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor13 == Main._consGte_2 || stratego_constructor13 == Main._consInPredicate_3 || stratego_constructor13 == Main._consNeq1_2 || stratego_constructor13 == Main._consLegacy10Regex_2 || stratego_constructor13 == Main._consIsNull_1 || stratego_constructor13 == Main._consLt_2 || stratego_constructor13 == Main._consEq_2 || stratego_constructor13 == Main._consGt_2 || stratego_constructor13 == Main._consOr_2 || stratego_constructor13 == Main._consNeq2_2 || stratego_constructor13 == Main._consLte_2 || stratego_constructor13 == Main._consIsNotNull_1 || stratego_constructor13 == Main._consBetweenPredicate_3 || stratego_constructor13 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consGte_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Not wraps its child only for Or and And, so Not(Eq(a, b)) is not changed here.
    if(stratego_constructor == Main._consNot_1) { 
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      term = stratego_x;
      IStrategoConstructor stratego_constructor14 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor14 == Main._consOr_2 || stratego_constructor14 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNot_1, new IStrategoTerm [] {term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Third Neq1 case, reached only if the two earlier Neq1 cases did not return. Its left set
    // also holds BetweenPredicate. Neq1(BetweenPredicate(p, q, r), b) fails the first left test,
    // then passes the first right test unless b matches it, and is wrapped here.
    if(stratego_constructor == Main._consNeq1_2) { 
      IStrategoTerm stratego_y;
      IStrategoTerm stratego_x;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_x;
      IStrategoConstructor stratego_constructor15 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor15 == Main._consOr_2 || stratego_constructor15 == Main._consNot_1 || stratego_constructor15 == Main._consBetweenPredicate_3 || stratego_constructor15 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_x});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq1_2, new IStrategoTerm [] {term, stratego_y});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = stratego_term;
    }
    // Fourth Neq1 case. Its right set is the one used by Lt and Gte, which adds InPredicate,
    // IsNull, IsNotNull and BetweenPredicate to the earlier Neq1 right set.
    if(stratego_constructor == Main._consNeq1_2) { 
      IStrategoTerm stratego_x;
      IStrategoTerm stratego_y;
      stratego_x = term.getSubterm(0);
      stratego_y = term.getSubterm(1);
      term = stratego_y;
      IStrategoConstructor stratego_constructor16 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null; 
      if(stratego_constructor16 == Main._consGte_2 || stratego_constructor16 == Main._consInPredicate_3 || stratego_constructor16 == Main._consNeq1_2 || stratego_constructor16 == Main._consLegacy10Regex_2 || stratego_constructor16 == Main._consIsNull_1 || stratego_constructor16 == Main._consLt_2 || stratego_constructor16 == Main._consEq_2 || stratego_constructor16 == Main._consGt_2 || stratego_constructor16 == Main._consNeq2_2 || stratego_constructor16 == Main._consOr_2 || stratego_constructor16 == Main._consLte_2 || stratego_constructor16 == Main._consIsNotNull_1 || stratego_constructor16 == Main._consBetweenPredicate_3 || stratego_constructor16 == Main._consAnd_2)
      {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {stratego_y});
        term = inn_fusion40.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(Main._consNeq1_2, new IStrategoTerm [] {stratego_x, term});
          term = inn_fusion40.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
      // After this reset, term is the unchanged input, so the next fragment sees exactly what this
      // one received.
      term = stratego_term;
    }
    // no rule in this fragment applied: continue with the next fragment
    // A new fragment2 instance is made on every call, so no state carries over between
    // invocations apart from the shared inn_fusion40.
    parenthesize_pgql_lang_0_0_fragment_2 fragment2 = new parenthesize_pgql_lang_0_0_fragment_2();
    // The next fragment gets the same inn_fusion40, so its cases normalise through the same
    // strategy.
    fragment2.inn_fusion40 = inn_fusion40; 
    // The next fragment's result, null included, becomes this call's result; nothing here retries
    // after it.
    term = fragment2.invoke(context, term);
    return term;
  }
}
