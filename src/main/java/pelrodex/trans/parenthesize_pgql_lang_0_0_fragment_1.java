/*
 * Rewrites an operator term by wrapping one of its operands in a Parenthetical node when that
 * operand's constructor appears in a list kept for that operator and operand position. The wrapper
 * is passed through the inn_fusion40 strategy, and then the rebuilt parent is passed through it as
 * well. The single invoke method tries a fixed series of such rules in order, keyed first by the
 * outer constructor and then by operand position. The first rule whose two inn_fusion40 calls both
 * return non-null supplies the result; if none does, invoke returns null. The only state is the
 * inn_fusion40 field, which must be set before invoke is called.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wraps an operand in Parenthetical(_) when its operator binds weaker than the enclosing one,
 * then re-applies inn_fusion40. Fails (returns null) when no rule applies.
 */
final class parenthesize_pgql_lang_0_0_fragment_1 extends Strategy {

	/**
	 * Applied twice per rule: first to the new Parenthetical node, then to the rebuilt parent. A
	 * null from either call counts as failure of that rule. Nothing here assigns it, so it must be
	 * set before invoke, or the first rule whose constructor test passes throws a
	 * NullPointerException.
	 */
	Strategy inn_fusion40;

	/**
	 * Rules run top to bottom. For Gte, Div, Gt, Neq2 and Mul the left operand is tried before the
	 * right one. For BetweenPredicate the order is the operand, then the lower bound, then the
	 * upper bound. The first rule where both inn_fusion40 calls succeed returns at once, so later
	 * rules for the same constructor are skipped.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		// Every rule overwrites term while it descends into an operand. This copy lets a failed
		// rule restore the outer term before a later rule for the same constructor reads its
		// subterms.
		IStrategoTerm original = term;

		// Stays null unless a rule fully succeeds; returning it unchanged at the end is how
		// failure reaches the caller.
		IStrategoTerm result = null;
		// Only application terms have a constructor. Strings, numbers, lists and tuples give null
		// here, which equals none of the constants, so they fall through every rule and get null
		// back. The tests use ==, so a match needs the term's constructor to be the very object
		// held in Main.
		final IStrategoConstructor outerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// Only the right operand of Add is examined, and no rule here treats the left one. Add(a,
		// Sub(b,c)) can be wrapped, but Add(Sub(a,b), c) makes this method return null.
		if (outerCons == Main._consAdd_2) // Add(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			// term now points at the right operand so the constructor test reads it, while
			// rightOperand keeps the same reference for building the wrapper.
			rightOperand = term = term.getSubterm(1);
			final IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consAdd_2 || // +
					rightInnerCons == Main._consAnd_2 || // AND
					rightInnerCons == Main._consSub_2 || // -
					rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consLegacy10Regex_2)
			{
				// Worked example: for Add(a, Sub(b,c)) this builds Parenthetical(Sub(b,c)),
				// reusing the Sub subterm as is. If inn_fusion40 maps it to r, the next steps
				// build Add(a, r), and that term must also pass inn_fusion40.
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				// A null here abandons the rule before the parent is rebuilt, and control drops to
				// the reset below.
				if (term != null)
				{
					// The parent is rebuilt from the untouched left operand and the processed
					// wrapper, so operand order is kept; a new application is created instead of
					// editing the input.
					term = termFactory.makeAppl(Main._consAdd_2, leftOperand, term); // Add(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Reached when the right operand's constructor is not listed or either inn_fusion40
			// call fails. outerCons was computed once, so no later rule matches an Add term and
			// the method ends with null.
			term = original;
		}
		// Gte has two rules. This one wraps a left operand built with Or, Not or And, and the next
		// block handles the right operand only if this one does not return.
		if (outerCons == Main._consGte_2) // Gte(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			rightOperand = term.getSubterm(1);
			// Left-hand rules read subterm 1 first and then move term down to subterm 0, the
			// mirror image of the right-hand rules.
			leftOperand = term = term.getSubterm(0);
			IStrategoConstructor leftInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (leftInnerCons == Main._consOr_2 || // OR
					leftInnerCons == Main._consNot_1 || // NOT
					leftInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, leftOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consGte_2, term, rightOperand); // Gte(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Needed because the next block also matches Gte and calls term.getSubterm(0) and (1).
			// Without the reset it would read those from the left operand instead of the Gte term.
			term = original;
		}
		if (outerCons == Main._consGte_2) // Gte(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			rightOperand = term = term.getSubterm(1);
			// The right-side list is broader than the left-side one. Gte(a, Lt(b,c)) gets its
			// right operand wrapped, while Gte(Lt(a,b), c) matches neither Gte rule and yields
			// null.
			final IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consAnd_2 || // AND
					rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consLegacy10Regex_2)
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consGte_2, leftOperand, term); // Gte(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Restores the Gte term; no later rule tests for Gte, so a failure here ends with
			// null.
			term = original;
		}
		// Div's left list leaves out Mul, Mod and Div, while the right list in the next block
		// includes them. Div(Mul(a,b), c) passes both Div rules without wrapping and yields null,
		// but Div(a, Mul(b,c)) becomes Div(a, r), where r is the processed
		// Parenthetical(Mul(b,c)).
		if (outerCons == Main._consDiv_2) // Div(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			rightOperand = term.getSubterm(1);
			leftOperand = term = term.getSubterm(0);
			IStrategoConstructor leftInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (leftInnerCons == Main._consGt_2 || // >
					leftInnerCons == Main._consLt_2 || // <
					leftInnerCons == Main._consEq_2 || // =
					leftInnerCons == Main._consAdd_2 || // +
					leftInnerCons == Main._consSub_2 || // -
					leftInnerCons == Main._consGte_2 || // >=
					leftInnerCons == Main._consNeq1_2 ||
					leftInnerCons == Main._consLte_2 || // <=
					leftInnerCons == Main._consNot_1 || // NOT
					leftInnerCons == Main._consNeq2_2 ||
					leftInnerCons == Main._consAnd_2 || // AND
					leftInnerCons == Main._consOr_2 || // OR
					leftInnerCons == Main._consLegacy10Regex_2)
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, leftOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consDiv_2, term, rightOperand); // Div(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Needed so the right-operand Div rule below indexes into the Div term, not into its
			// left operand.
			term = original;
		}
		if (outerCons == Main._consDiv_2) // Div(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			rightOperand = term = term.getSubterm(1);
			IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consMul_2 || // *
					rightInnerCons == Main._consMod_2 || // %
					rightInnerCons == Main._consAdd_2 || // +
					rightInnerCons == Main._consSub_2 || // -
					rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consDiv_2 || // /
					rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consAnd_2 || // AND
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consLegacy10Regex_2)
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consDiv_2, leftOperand, term); // Div(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			term = original;
		}
		// Unlike the left Gte rule, this list also holds BetweenPredicate. So
		// Gt(BetweenPredicate(x,l,u), y) has its left operand wrapped, while Gte with the same
		// left operand does not.
		if (outerCons == Main._consGt_2) // Gt(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			rightOperand = term.getSubterm(1);
			leftOperand = term = term.getSubterm(0);
			IStrategoConstructor leftInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (leftInnerCons == Main._consOr_2 || // OR
					leftInnerCons == Main._consNot_1 || // NOT
					leftInnerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					leftInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, leftOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consGt_2, term, rightOperand); // Gt(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			term = original;
		}
		if (outerCons == Main._consGt_2) // Gt(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			rightOperand = term = term.getSubterm(1);
			IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// The right-hand Gt list also accepts the one-argument IsNull and IsNotNull and the
			// three-argument InPredicate. Parenthetical takes the whole operand whatever its
			// arity, so the wrapping step is the same.
			if (rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consInPredicate_3 || // InPredicate(_,_,_)
					rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consLegacy10Regex_2 ||
					rightInnerCons == Main._consIsNull_1 || // IsNull(_)
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consIsNotNull_1 || // IsNotNull(_)
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					rightInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consGt_2, leftOperand, term); // Gt(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Restores the Gt term; no later rule matches Gt.
			term = original;
		}
		// The Neq2 pair uses the same constructor sets as the Gt pair: four on the left and
		// fourteen on the right. Only the listing order differs, which cannot change the outcome
		// because each test is a plain disjunction.
		if (outerCons == Main._consNeq2_2) // Neq2(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			rightOperand = term.getSubterm(1);
			leftOperand = term = term.getSubterm(0);
			IStrategoConstructor leftInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (leftInnerCons == Main._consOr_2 || // OR
					leftInnerCons == Main._consNot_1 || // NOT
					leftInnerCons == Main._consAnd_2 || // AND
					leftInnerCons == Main._consBetweenPredicate_3) // BetweenPredicate(_,_,_)
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, leftOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consNeq2_2, term, rightOperand); // Neq2(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Lets the right-operand Neq2 rule below read the subterms of the Neq2 term.
			term = original;
		}
		if (outerCons == Main._consNeq2_2) // Neq2(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			rightOperand = term = term.getSubterm(1);
			IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consInPredicate_3 || // InPredicate(_,_,_)
					rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consLegacy10Regex_2 ||
					rightInnerCons == Main._consIsNull_1 || // IsNull(_)
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consIsNotNull_1 || // IsNotNull(_)
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consAnd_2 || // AND
					rightInnerCons == Main._consBetweenPredicate_3) // BetweenPredicate(_,_,_)
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consNeq2_2, leftOperand, term); // Neq2(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			term = original;
		}
		// Legacy10Not has one subterm, so there is a single rule with no sibling rule. Its list of
		// twenty constructors covers the arithmetic, comparison and predicate ones but not Not.
		// Legacy10Not(Add(a,b)) becomes Legacy10Not(r), while Legacy10Not(Not(a)) yields null.
		if (outerCons == Main._consLegacy10Not_1) // Legacy10Not(_)
		{
			IStrategoTerm actualParam = null, innerTerm = null;
			innerTerm = term.getSubterm(0);
			// Both names refer to subterm 0; actualParam keeps it for the wrapper after term is
			// reused by the constructor test.
			actualParam = term = innerTerm;
			IStrategoConstructor innerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (innerCons == Main._consGte_2 || // >=
					innerCons == Main._consDiv_2 || // /
					innerCons == Main._consInPredicate_3 || // InPredicate(_,_,_)
					innerCons == Main._consNeq1_2 ||
					innerCons == Main._consLegacy10Regex_2 ||
					innerCons == Main._consIsNull_1 || // IsNull(_)
					innerCons == Main._consEq_2 || // =
					innerCons == Main._consLt_2 || // <
					innerCons == Main._consMod_2 || // %
					innerCons == Main._consGt_2 || // >
					innerCons == Main._consOr_2 || // OR
					innerCons == Main._consCct_2 || // Cct(_,_)
					innerCons == Main._consNeq2_2 ||
					innerCons == Main._consLte_2 || // <=
					innerCons == Main._consIsNotNull_1 || // IsNotNull(_)
					innerCons == Main._consAdd_2 || // +
					innerCons == Main._consMul_2 || // *
					innerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					innerCons == Main._consAnd_2 || // AND
					innerCons == Main._consSub_2) // -
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, actualParam); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consLegacy10Not_1, term); // Legacy10Not(_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			term = original;
		}
		// Mul's left list leaves out Mul, Div and Mod but includes Add and Sub. So Mul(Add(a,b),
		// c) is wrapped on the left while Mul(Div(a,b), c) is not; the right list below takes all
		// five arithmetic constructors.
		if (outerCons == Main._consMul_2) // Mul(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			rightOperand = term.getSubterm(1);
			leftOperand = term = term.getSubterm(0);
			IStrategoConstructor leftInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (leftInnerCons == Main._consGte_2 || // >=
					leftInnerCons == Main._consNot_1 || // NOT
					leftInnerCons == Main._consNeq1_2 ||
					leftInnerCons == Main._consLegacy10Regex_2 ||
					leftInnerCons == Main._consEq_2 || // =
					leftInnerCons == Main._consLt_2 || // <
					leftInnerCons == Main._consGt_2 || // >
					leftInnerCons == Main._consOr_2 || // OR
					leftInnerCons == Main._consNeq2_2 ||
					leftInnerCons == Main._consLte_2 || // <=
					leftInnerCons == Main._consAdd_2 || // +
					leftInnerCons == Main._consAnd_2 || // AND
					leftInnerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					leftInnerCons == Main._consSub_2) // -
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, leftOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consMul_2, term, rightOperand); // Mul(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Lets the right-operand Mul rule below index into the Mul term rather than its left
			// operand.
			term = original;
		}
		if (outerCons == Main._consMul_2) // Mul(_,_)
		{
			IStrategoTerm rightOperand = null, leftOperand = null;
			leftOperand = term.getSubterm(0);
			rightOperand = term = term.getSubterm(1);
			IStrategoConstructor rightInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Any arithmetic constructor on the right is wrapped, so Mul(a, Mul(b,c)) becomes
			// Mul(a, r), where r is the processed Parenthetical(Mul(b,c)).
			if (rightInnerCons == Main._consDiv_2 || // /
					rightInnerCons == Main._consGte_2 || // >=
					rightInnerCons == Main._consInPredicate_3 || // InPredicate(_,_,_)
					rightInnerCons == Main._consNeq1_2 ||
					rightInnerCons == Main._consLegacy10Regex_2 ||
					rightInnerCons == Main._consIsNull_1 || // IsNull(_)
					rightInnerCons == Main._consEq_2 || // =
					rightInnerCons == Main._consLt_2 || // <
					rightInnerCons == Main._consMod_2 || // %
					rightInnerCons == Main._consGt_2 || // >
					rightInnerCons == Main._consOr_2 || // OR
					rightInnerCons == Main._consNeq2_2 ||
					rightInnerCons == Main._consLte_2 || // <=
					rightInnerCons == Main._consAdd_2 || // +
					rightInnerCons == Main._consIsNotNull_1 || // IsNotNull(_)
					rightInnerCons == Main._consMul_2 || // *
					rightInnerCons == Main._consAnd_2 || // AND
					rightInnerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					rightInnerCons == Main._consSub_2) // -
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, rightOperand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consMul_2, leftOperand, term); // Mul(_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			term = original;
		}
		// Three rules follow, one per argument position. Each rebuilds BetweenPredicate with the
		// other two arguments unchanged and in their places; for example, a processed operand r
		// gives BetweenPredicate(r, lower, upper).
		if (outerCons == Main._consBetweenPredicate_3) // BetweenPredicate(_,_,_)
		{
			IStrategoTerm upperBound = null, lowerBound = null, operand = null;
			lowerBound = term.getSubterm(1);
			upperBound = term.getSubterm(2);
			operand = term = term.getSubterm(0);
			IStrategoConstructor operandInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (operandInnerCons == Main._consNot_1 || // NOT
					operandInnerCons == Main._consOr_2 || // OR
					operandInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, operand); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consBetweenPredicate_3, term, lowerBound, upperBound); // BetweenPredicate(_,_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// The next two rules read subterms 0, 1 and 2 of term, so it must be the
			// BetweenPredicate term again here.
			term = original;
		}
		if (outerCons == Main._consBetweenPredicate_3) // BetweenPredicate(_,_,_)
		{
			IStrategoTerm operand = null, upperBound = null, lowerBound = null;
			operand = term.getSubterm(0);
			upperBound = term.getSubterm(2);
			// The lower bound is wrapped only when built with And; any other constructor there
			// leaves this rule without effect.
			lowerBound = term = term.getSubterm(1);
			IStrategoConstructor lowerBoundInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (lowerBoundInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, lowerBound); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consBetweenPredicate_3, operand, term, upperBound); // BetweenPredicate(_,_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}

			// Restores the BetweenPredicate term for the upper-bound rule that follows.
			term = original;
		}
		if (outerCons == Main._consBetweenPredicate_3) // BetweenPredicate(_,_,_)
		{
			IStrategoTerm operand = null, lowerBound = null, upperBound = null;
			operand = term.getSubterm(0);
			lowerBound = term.getSubterm(1);
			// The upper bound accepts Or, And, the null tests, InPredicate and a nested
			// BetweenPredicate. No reset follows this last rule because nothing after it reads
			// term.
			upperBound = term = term.getSubterm(2);
			IStrategoConstructor upperBoundInnerCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if (upperBoundInnerCons == Main._consOr_2 || // OR
					upperBoundInnerCons == Main._consInPredicate_3 || // InPredicate(_,_,_)
					upperBoundInnerCons == Main._consIsNotNull_1 || // IsNotNull(_)
					upperBoundInnerCons == Main._consIsNull_1 || // IsNull(_)
					upperBoundInnerCons == Main._consBetweenPredicate_3 || // BetweenPredicate(_,_,_)
					upperBoundInnerCons == Main._consAnd_2) // AND
			{
				term = termFactory.makeAppl(Main._consParenthetical_1, upperBound); // Parenthetical(_)
				term = inn_fusion40.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(Main._consBetweenPredicate_3, operand, lowerBound, term); // BetweenPredicate(_,_,_)
					term = inn_fusion40.invoke(context, term);
					if (term != null)
					{
						result = term;
						return result;
					}
				}
			}
		}
		// Reached only when no rule returned early, so result is still null and the caller sees
		// failure.
		return result;
	}
}
