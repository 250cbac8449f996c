/*
 * Adds Parenthetical wrappers to a term tree, trying one rule after another on the root term. A
 * rule applies when the root is a given binary operator and its left or right child is an operator
 * from that rule's set. The rule wraps that child in Parenthetical, runs the shared inn_fusion40
 * strategy on the wrapper and then on the rebuilt parent, and returns the first result that is not
 * null. A rule that does not complete resets the working term to the input, so the next rule
 * starts from the same tree. When no rule yields a result, the term goes to fragment 3 with the
 * same inn_fusion40, and that result, null included, is returned.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * invoke returns the rewritten term or null for failure; inn_fusion40 has to be assigned before
 * invoke, since any matching rule calls it and the fall-through hands it to fragment 3.
 */
final class parenthesize_pgql_lang_0_0_fragment_4 extends Strategy
{
  /**
   * Strategy applied after each wrap and each rebuild; the same instance is passed to fragment 3,
   * so both fragments use one strategy.
   */
  Strategy inn_fusion40;

  // Tries each parenthesization rule in turn; falls back to fragment 3 when none applies.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Keeps the input so that every rule that does not complete can put term back; left and right
    // are read again from the root by each rule.
    IStrategoTerm original = term, left, right;
    // Any term but an application gets a null constructor, so it matches no rule
    // here and goes straight to fragment 3.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Constructor of the child a rule inspects, recomputed per rule; like c, it is null for a
    // non-application child, so such a child matches no set.
    IStrategoConstructor inner;
    // Rule: a Mod whose left operand is a comparison, boolean, Add, Sub, Not or between term.
    // Example: Mod(Add(a, b), c) matches and becomes Mod(Parenthetical(Add(a, b)), c) before
    // inn_fusion40 runs on it. Mul, Div and Mod are not in this set, so Mod(Mul(a, b), c) falls
    // through to the later rules.
    if (c == Main._consMod_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      // term points at the left child only so its constructor can be read; the rebuild below uses
      // left and right, not term.
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGte_2) || (inner == Main._consNot_1) || (inner == Main._consNeq1_2) || (inner == Main._consLegacy10Regex_2) || (inner == Main._consLt_2) || (inner == Main._consEq_2) || (inner == Main._consGt_2) || (inner == Main._consNeq2_2) || (inner == Main._consOr_2) || (inner == Main._consLte_2) || (inner == Main._consAdd_2) || (inner == Main._consSub_2) || (inner == Main._consAnd_2) || (inner == Main._consBetweenPredicate_3)) {
        // The wrapper holds the untouched left child; inn_fusion40 then runs on the wrapper, and a
        // null result abandons this rule.
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          // The rebuilt parent keeps the original right operand and takes the rewritten wrapper as
          // its left, then goes through inn_fusion40 once more; only when both calls succeed is
          // the result returned.
          term = termFactory.makeAppl(Main._consMod_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      // Resets the working term so the next rule tests the original root rather than the left
      // child.
      term = original;
    }
    // Rule: Mod with an operator on the right. Compared with the left-side set, this one adds Mul,
    // Div, Mod, IsNull, IsNotNull and InPredicate and drops Not. So Mod(a, Mul(b, c)) becomes
    // Mod(a, Parenthetical(Mul(b, c))), while the same Mul on the left is untouched.
    if (c == Main._consMod_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGte_2) || (inner == Main._consDiv_2) || (inner == Main._consInPredicate_3) || (inner == Main._consNeq1_2) || (inner == Main._consLegacy10Regex_2) || (inner == Main._consIsNull_1) || (inner == Main._consLt_2) || (inner == Main._consEq_2) || (inner == Main._consMod_2) || (inner == Main._consGt_2) || (inner == Main._consNeq2_2) || (inner == Main._consOr_2) || (inner == Main._consLte_2) || (inner == Main._consIsNotNull_1) || (inner == Main._consAdd_2) || (inner == Main._consMul_2) || (inner == Main._consSub_2) || (inner == Main._consAnd_2) || (inner == Main._consBetweenPredicate_3)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          // The rebuilt children keep their order: the original left, then the rewritten wrapper
          // in the right position.
          term = termFactory.makeAppl(Main._consMod_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: an And whose left operand is an Or, e.g. And(Or(a, b), c) becomes
    // And(Parenthetical(Or(a, b)), c). The test is a single constructor comparison, so inner is
    // not needed.
    if (c == Main._consAnd_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      if ((term.getTermType() == IStrategoTerm.APPL) && (Main._consOr_2 == ((IStrategoAppl)term).getConstructor())) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consAnd_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: an And with an Or or And on the right; And(a, And(b, c)) becomes And(a,
    // Parenthetical(And(b, c))), whereas an And on the left is not wrapped by any rule in this
    // fragment.
    if (c == Main._consAnd_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consOr_2) || (inner == Main._consAnd_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consAnd_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Sub whose left is a comparison, boolean or between term. Add and Sub are not in this
    // set, so Sub(Sub(a, b), c) is not wrapped by it.
    if (c == Main._consSub_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGte_2) || (inner == Main._consNot_1) || (inner == Main._consEq_2) || (inner == Main._consLt_2) || (inner == Main._consGt_2) || (inner == Main._consOr_2) || (inner == Main._consNeq2_2) || (inner == Main._consLte_2) || (inner == Main._consNeq1_2) || (inner == Main._consBetweenPredicate_3) || (inner == Main._consAnd_2) || (inner == Main._consLegacy10Regex_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consSub_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Sub whose right-hand set includes Add and Sub, so Sub(a, Sub(b, c)) becomes Sub(a,
    // Parenthetical(Sub(b, c))). Mul, Div and Mod on the right are not in this set.
    if (c == Main._consSub_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGte_2) || (inner == Main._consInPredicate_3) || (inner == Main._consNeq1_2) || (inner == Main._consLegacy10Regex_2) || (inner == Main._consIsNull_1) || (inner == Main._consEq_2) || (inner == Main._consLt_2) || (inner == Main._consGt_2) || (inner == Main._consOr_2) || (inner == Main._consNeq2_2) || (inner == Main._consIsNotNull_1) || (inner == Main._consLte_2) || (inner == Main._consAdd_2) || (inner == Main._consBetweenPredicate_3) || (inner == Main._consAnd_2) || (inner == Main._consSub_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consSub_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    if (c == Main._consAnd_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      if ((term.getTermType() == IStrategoTerm.APPL) && (Main._consOr_2 == ((IStrategoAppl)term).getConstructor())) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consAnd_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    if (c == Main._consAnd_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consOr_2) || (inner == Main._consAnd_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consAnd_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Legacy10Regex whose left operand is an Or, Not or And gets that operand wrapped in
    // Parenthetical.
    if (c == Main._consLegacy10Regex_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consOr_2) || (inner == Main._consNot_1) || (inner == Main._consAnd_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consLegacy10Regex_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Legacy10Regex whose right operand is a comparison, And, Or or another Legacy10Regex;
    // Not is not in this set, unlike the left-side rule.
    if (c == Main._consLegacy10Regex_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consNeq1_2) || (inner == Main._consGt_2) || (inner == Main._consLte_2) || (inner == Main._consLt_2) || (inner == Main._consEq_2) || (inner == Main._consNeq2_2) || (inner == Main._consAnd_2) || (inner == Main._consGte_2) || (inner == Main._consLegacy10Regex_2) || (inner == Main._consOr_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consLegacy10Regex_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: an Or with an Or on the right only, so Or(a, Or(b, c)) becomes Or(a,
    // Parenthetical(Or(b, c))), while Or(Or(a, b), c) keeps its shape in this fragment.
    if (c == Main._consOr_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      if ((term.getTermType() == IStrategoTerm.APPL) && (Main._consOr_2 == ((IStrategoAppl)term).getConstructor())) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consOr_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Gt with Or, Not or And on the left, the same set as the Legacy10Regex left-side
    // rule.
    if (c == Main._consGt_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consOr_2) || (inner == Main._consNot_1) || (inner == Main._consAnd_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consGt_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Rule: a Gt with a comparison, And, Or or Legacy10Regex on the right, e.g. Gt(a, Eq(b, c))
    // becomes Gt(a, Parenthetical(Eq(b, c))).
    if (c == Main._consGt_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consNeq1_2) || (inner == Main._consGt_2) || (inner == Main._consLte_2) || (inner == Main._consEq_2) || (inner == Main._consLt_2) || (inner == Main._consNeq2_2) || (inner == Main._consAnd_2) || (inner == Main._consGte_2) || (inner == Main._consOr_2) || (inner == Main._consLegacy10Regex_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consGt_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // This Mod-left rule is reached only when the earlier Mod rules returned nothing, which
    // includes the case where inn_fusion40 failed on their rebuilt term.
    if (c == Main._consMod_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGt_2) || (inner == Main._consLt_2) || (inner == Main._consEq_2) || (inner == Main._consAdd_2) || (inner == Main._consSub_2) || (inner == Main._consGte_2) || (inner == Main._consNeq1_2) || (inner == Main._consNot_1) || (inner == Main._consLte_2) || (inner == Main._consNeq2_2) || (inner == Main._consAnd_2) || (inner == Main._consOr_2) || (inner == Main._consLegacy10Regex_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consMod_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Mod-right rule whose set, unlike the earlier Mod-right one, leaves out IsNull, IsNotNull,
    // InPredicate and BetweenPredicate.
    if (c == Main._consMod_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = right;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consGt_2) || (inner == Main._consLt_2) || (inner == Main._consEq_2) || (inner == Main._consMul_2) || (inner == Main._consMod_2) || (inner == Main._consAdd_2) || (inner == Main._consSub_2) || (inner == Main._consDiv_2) || (inner == Main._consGte_2) || (inner == Main._consNeq1_2) || (inner == Main._consLte_2) || (inner == Main._consNeq2_2) || (inner == Main._consAnd_2) || (inner == Main._consOr_2) || (inner == Main._consLegacy10Regex_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { right });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consMod_2, new IStrategoTerm[] { left, term });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Last rule in this fragment; if it does not complete, the working term is the input root
    // again.
    if (c == Main._consSub_2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      inner = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if ((inner == Main._consNeq1_2) || (inner == Main._consLte_2) || (inner == Main._consNot_1) || (inner == Main._consGt_2) || (inner == Main._consEq_2) || (inner == Main._consLt_2) || (inner == Main._consNeq2_2) || (inner == Main._consAnd_2) || (inner == Main._consGte_2) || (inner == Main._consOr_2) || (inner == Main._consLegacy10Regex_2)) {
        term = termFactory.makeAppl(Main._consParenthetical_1, new IStrategoTerm[] { left });
        term = inn_fusion40.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(Main._consSub_2, new IStrategoTerm[] { term, right });
          term = inn_fusion40.invoke(context, term);
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    {
      // A new fragment 3 is created on each fall-through and given this fragment's inn_fusion40.
      // The term passed is the original root, because every rule that ran restored it.
      parenthesize_pgql_lang_0_0_fragment_3 s = new parenthesize_pgql_lang_0_0_fragment_3();
      s.inn_fusion40 = inn_fusion40;
      term = s.invoke(context, term);
    }
    // A null here passes fragment 3's failure on to the caller.
    return term;
  }
}
