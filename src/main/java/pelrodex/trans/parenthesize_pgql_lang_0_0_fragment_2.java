/*
 * Adds Parenthetical wrappers to one term so that operands keep their grouping, and acts as one
 * link in a chain of rule fragments. invoke reads the top constructor once, then tries rules in
 * source order for Legacy10Regex, Not, Cct, Or, Lte, Add, Legacy10Not and Lt. Each rule passes
 * Parenthetical(operand) through inn_fusion40, rebuilds the parent around the result, and passes
 * that through inn_fusion40 again. The first rule whose two calls both return non-null gives the
 * result. Otherwise the unchanged term goes to fragment_1, which gets the same inn_fusion40.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Apart from inn_fusion40, nothing is kept between calls, so one instance can be invoked
 * repeatedly once the field is set.
 */
final class parenthesize_pgql_lang_0_0_fragment_2 extends Strategy
{ 
  /**
   * Used after every rebuild, and a null result from it makes the current rule fail. It must be
   * assigned before invoke, because the first rule whose constructor check passes calls it. It is
   * also handed on unchanged to fragment_1.
   */
  Strategy inn_fusion40;
   
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  { ITermFactory factory = context.getFactory();
    // Kept so that every failed rule can reset s, since later rules read their subterms from s and
    // not from the argument.
    IStrategoTerm original = s;
    // cons stays null for terms that are not constructor applications, such as strings, numbers or
    // lists. None of the constructor comparisons can then match, so such terms go straight to
    // fragment_1.
    IStrategoConstructor cons = null;
    if (s.getTermType() == IStrategoTerm.APPL) {
      cons = ((IStrategoAppl) s).getConstructor();
    }
    // Each rule wraps an operand in Parenthetical when its operator binds weaker than the enclosing one;
    // if a rule does not apply, the original term is restored and the next rule is tried.
    if (cons == Main._consLegacy10Regex_2) {
      // The constructor check above fixes the arity at two, so subterms 0 and 1 exist; the same
      // holds for every two-operand rule below.
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      // Only weak boolean forms on the left are wrapped, e.g. Legacy10Regex(And(a, b), c) is tried
      // as Legacy10Regex(Parenthetical(And(a, b)), c), while a comparison on the left is left as
      // it is.
      if (leftCons == Main._consOr_2 || leftCons == Main._consNot_1 || leftCons == Main._consBetweenPredicate_3
          || leftCons == Main._consAnd_2) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        // First call: if inn_fusion40 rejects the wrapped operand, the rebuilt parent is never
        // made and the rule falls through to the reset.
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLegacy10Regex_2, s, right);
          // Second call runs on the rebuilt parent; only a non-null result here ends invoke,
          // otherwise the rule is treated as failed.
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      // Resetting is required because s may now hold the left operand, a half-built term or null;
      // the next block calls getSubterm on s.
      s = original;
    }
    // This repeats the constructor test, so the right-operand rule is reached only when the
    // left-operand rule did not return.
    if (cons == Main._consLegacy10Regex_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      IStrategoConstructor rightCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        rightCons = ((IStrategoAppl) s).getConstructor();
      }
      // The right-side list is longer than the left-side list of the rule above. It also contains
      // Legacy10Regex itself and the comparison constructors, so a same-level operator on the
      // right keeps its grouping.
      if (rightCons == Main._consGte_2 || rightCons == Main._consInPredicate_3 || rightCons == Main._consNeq1_2
          || rightCons == Main._consLegacy10Regex_2 || rightCons == Main._consIsNull_1
          || rightCons == Main._consEq_2 || rightCons == Main._consLt_2 || rightCons == Main._consGt_2
          || rightCons == Main._consOr_2 || rightCons == Main._consNeq2_2 || rightCons == Main._consIsNotNull_1
          || rightCons == Main._consLte_2 || rightCons == Main._consBetweenPredicate_3
          || rightCons == Main._consAnd_2) {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLegacy10Regex_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Not(Or(a, b)) and Not(And(a, b)) become Not(Parenthetical(...)); Not(Not(x)) or Not(Eq(a,
    // b)) are not changed by this rule.
    if (cons == Main._consNot_1) {
      IStrategoTerm child = s.getSubterm(0);
      s = child;
      IStrategoConstructor childCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        childCons = ((IStrategoAppl) s).getConstructor();
      }
      if (childCons == Main._consOr_2 || childCons == Main._consAnd_2) {
        s = factory.makeAppl(Main._consParenthetical_1, child);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consNot_1, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // The left list for Cct holds arithmetic, comparison and boolean binaries and also Not, but
    // not InPredicate, IsNull or IsNotNull.
    if (cons == Main._consCct_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      if (leftCons == Main._consDiv_2 || leftCons == Main._consGte_2 || leftCons == Main._consNot_1
          || leftCons == Main._consNeq1_2 || leftCons == Main._consLegacy10Regex_2 || leftCons == Main._consEq_2
          || leftCons == Main._consLt_2 || leftCons == Main._consGt_2 || leftCons == Main._consMod_2
          || leftCons == Main._consOr_2 || leftCons == Main._consNeq2_2 || leftCons == Main._consLte_2
          || leftCons == Main._consAdd_2 || leftCons == Main._consMul_2 || leftCons == Main._consAnd_2
          || leftCons == Main._consBetweenPredicate_3 || leftCons == Main._consSub_2) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consCct_2, s, right);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Not appears on the left-hand list above but not in this one, so Cct(a, Not(b)) is not
    // wrapped on the right.
    if (cons == Main._consCct_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      IStrategoConstructor rightCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        rightCons = ((IStrategoAppl) s).getConstructor();
      }
      // Cct_2 appears in this right-hand list but not in the left-hand list of the rule above. So
      // Cct(Cct(a, b), c) stays as it is, while Cct(a, Cct(b, c)) gets its right operand wrapped.
      if (rightCons == Main._consDiv_2 || rightCons == Main._consGte_2 || rightCons == Main._consInPredicate_3
          || rightCons == Main._consNeq1_2 || rightCons == Main._consLegacy10Regex_2
          || rightCons == Main._consIsNull_1 || rightCons == Main._consEq_2 || rightCons == Main._consLt_2
          || rightCons == Main._consGt_2 || rightCons == Main._consMod_2 || rightCons == Main._consCct_2
          || rightCons == Main._consOr_2 || rightCons == Main._consNeq2_2 || rightCons == Main._consLte_2
          || rightCons == Main._consIsNotNull_1 || rightCons == Main._consAdd_2 || rightCons == Main._consMul_2
          || rightCons == Main._consAnd_2 || rightCons == Main._consBetweenPredicate_3
          || rightCons == Main._consSub_2) {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consCct_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Only the right operand of Or is checked, and only against Or itself: Or(a, Or(b, c)) becomes
    // Or(a, Parenthetical(Or(b, c))), while Or(Or(a, b), c) keeps its shape.
    if (cons == Main._consOr_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      // The two empty branches cover a non-application operand and an operand with another
      // constructor; both fall through to the reset.
      if (s.getTermType() != IStrategoTerm.APPL) {
      } else if (Main._consOr_2 != ((IStrategoAppl) s).getConstructor()) {
      } else {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consOr_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // A left operand of Lte is wrapped only for Or, Not, And and BetweenPredicate, so Lte(Add(a,
    // b), c) is not changed here.
    if (cons == Main._consLte_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      if (leftCons == Main._consOr_2 || leftCons == Main._consNot_1 || leftCons == Main._consAnd_2
          || leftCons == Main._consBetweenPredicate_3) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLte_2, s, right);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Lte itself is on this right-hand list, so Lte(a, Lte(b, c)) is tried as Lte(a,
    // Parenthetical(Lte(b, c))), while Lte(Lte(a, b), c) is not wrapped on the left.
    if (cons == Main._consLte_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      IStrategoConstructor rightCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        rightCons = ((IStrategoAppl) s).getConstructor();
      }
      if (rightCons == Main._consGte_2 || rightCons == Main._consInPredicate_3 || rightCons == Main._consNeq1_2
          || rightCons == Main._consLegacy10Regex_2 || rightCons == Main._consIsNull_1
          || rightCons == Main._consEq_2 || rightCons == Main._consLt_2 || rightCons == Main._consGt_2
          || rightCons == Main._consNeq2_2 || rightCons == Main._consOr_2 || rightCons == Main._consIsNotNull_1
          || rightCons == Main._consLte_2 || rightCons == Main._consAnd_2
          || rightCons == Main._consBetweenPredicate_3) {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLte_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Add has two left-operand rules, here and at the end of this fragment, plus one right-operand
    // rule just below. They run in source order, and each one that fails restores the original
    // term first.
    if (cons == Main._consAdd_2) {
      // Comparisons, boolean forms and Legacy10Regex on the left of Add are wrapped. Arithmetic
      // such as Mul or Sub on the left is not in this list.
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      if (leftCons == Main._consGte_2 || leftCons == Main._consNot_1 || leftCons == Main._consEq_2
          || leftCons == Main._consLt_2 || leftCons == Main._consGt_2 || leftCons == Main._consOr_2
          || leftCons == Main._consNeq2_2 || leftCons == Main._consLte_2 || leftCons == Main._consNeq1_2
          || leftCons == Main._consAnd_2 || leftCons == Main._consBetweenPredicate_3
          || leftCons == Main._consLegacy10Regex_2) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consAdd_2, s, right);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Add and Sub are on this right-hand list, but Mul, Div and Mod are not. So Add(a, Sub(b, c))
    // is tried as Add(a, Parenthetical(Sub(b, c))), and Add(a, Mul(b, c)) is left as it is.
    if (cons == Main._consAdd_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      IStrategoConstructor rightCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        rightCons = ((IStrategoAppl) s).getConstructor();
      }
      if (rightCons == Main._consGte_2 || rightCons == Main._consInPredicate_3 || rightCons == Main._consNeq1_2
          || rightCons == Main._consLegacy10Regex_2 || rightCons == Main._consIsNull_1
          || rightCons == Main._consEq_2 || rightCons == Main._consLt_2 || rightCons == Main._consGt_2
          || rightCons == Main._consOr_2 || rightCons == Main._consNeq2_2 || rightCons == Main._consLte_2
          || rightCons == Main._consAdd_2 || rightCons == Main._consIsNotNull_1 || rightCons == Main._consSub_2
          || rightCons == Main._consAnd_2 || rightCons == Main._consBetweenPredicate_3) {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consAdd_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Legacy10Not takes one child, so only subterm 0 is read. It gets the same two-call
    // wrap-and-rebuild steps as the Not rule.
    if (cons == Main._consLegacy10Not_1) {
      IStrategoTerm child = s.getSubterm(0);
      s = child;
      IStrategoConstructor childCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        childCons = ((IStrategoAppl) s).getConstructor();
      }
      // Legacy10Not wraps arithmetic, comparison and boolean binaries alike, which is a wider set
      // than the Not rule above uses.
      if (childCons == Main._consGt_2 || childCons == Main._consEq_2 || childCons == Main._consLt_2
          || childCons == Main._consMul_2 || childCons == Main._consMod_2 || childCons == Main._consAdd_2
          || childCons == Main._consSub_2 || childCons == Main._consDiv_2 || childCons == Main._consGte_2
          || childCons == Main._consNeq1_2 || childCons == Main._consLte_2 || childCons == Main._consNeq2_2
          || childCons == Main._consAnd_2 || childCons == Main._consOr_2 || childCons == Main._consLegacy10Regex_2) {
        s = factory.makeAppl(Main._consParenthetical_1, child);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLegacy10Not_1, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Left operands of Lt are wrapped only for Not, Or and And, a shorter list than the Lte left
    // rule, which also has BetweenPredicate.
    if (cons == Main._consLt_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      if (leftCons == Main._consNot_1 || leftCons == Main._consOr_2 || leftCons == Main._consAnd_2) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLt_2, s, right);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    if (cons == Main._consLt_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = right;
      IStrategoConstructor rightCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        rightCons = ((IStrategoAppl) s).getConstructor();
      }
      // This list names comparisons, Legacy10Regex, And and Or, and it includes Lt itself.
      // InPredicate, IsNull, IsNotNull and BetweenPredicate are not on it, so those stay unwrapped
      // as the right operand of Lt.
      if (rightCons == Main._consNeq1_2 || rightCons == Main._consGt_2 || rightCons == Main._consLte_2
          || rightCons == Main._consEq_2 || rightCons == Main._consLt_2 || rightCons == Main._consNeq2_2
          || rightCons == Main._consAnd_2 || rightCons == Main._consGte_2 || rightCons == Main._consLegacy10Regex_2
          || rightCons == Main._consOr_2) {
        s = factory.makeAppl(Main._consParenthetical_1, right);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consLt_2, left, s);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // Every constructor here also appears in the first Add left-operand rule, which adds
    // BetweenPredicate. So this rule reaches its wrap step only for terms that the first rule also
    // tried.
    if (cons == Main._consAdd_2) {
      IStrategoTerm left = s.getSubterm(0);
      IStrategoTerm right = s.getSubterm(1);
      s = left;
      IStrategoConstructor leftCons = null;
      if (s.getTermType() == IStrategoTerm.APPL) {
        leftCons = ((IStrategoAppl) s).getConstructor();
      }
      if (leftCons == Main._consNeq1_2 || leftCons == Main._consNot_1 || leftCons == Main._consGt_2
          || leftCons == Main._consLte_2 || leftCons == Main._consEq_2 || leftCons == Main._consLt_2
          || leftCons == Main._consNeq2_2 || leftCons == Main._consAnd_2 || leftCons == Main._consGte_2
          || leftCons == Main._consOr_2 || leftCons == Main._consLegacy10Regex_2) {
        s = factory.makeAppl(Main._consParenthetical_1, left);
        s = inn_fusion40.invoke(context, s);
        if (s != null) {
          s = factory.makeAppl(Main._consAdd_2, s, right);
          s = inn_fusion40.invoke(context, s);
          if (s != null) return s;
        }
      }
      s = original;
    }
    // This is reached only when every rule above either did not match or was rejected by
    // inn_fusion40. A new fragment_1 is made on each call.
    parenthesize_pgql_lang_0_0_fragment_1 next = new parenthesize_pgql_lang_0_0_fragment_1();
    // fragment_1 gets the same inn_fusion40 instance, so the whole chain uses one strategy for
    // checking wrapped terms.
    next.inn_fusion40 = this.inn_fusion40;
    // s is the original term again here, since every failed rule restored it. Whatever fragment_1
    // returns, null included, is passed back unchanged.
    s = next.invoke(context, s);
    return s;
  }
}
