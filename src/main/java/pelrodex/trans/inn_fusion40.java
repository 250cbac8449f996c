/*
 * Adds Parenthetical wrappers around children of expression terms when the parent and child
 * constructors match a fixed table of patterns. invoke tests the input against InPredicate, Eq,
 * Mul, UMin, Or, Lte and IsNull patterns in sequence. Each pattern names one child position and a
 * set of child constructors. On the first match, invoke wraps that child in Parenthetical and runs
 * itself on the wrapper. It then rebuilds the parent with the result and runs itself again on the
 * rebuilt parent, so that recursive pass handles further children. When no pattern returns, the
 * unchanged input goes to parenthesize_pgql_lang_0_0_fragment_4, and the input itself comes back
 * if that strategy fails.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy object whose invoke performs the rewrite; within this class its inn_fusion40 field is
 * read once, to hand it to the fragment strategy at the end of invoke.
 */
final class inn_fusion40 extends Strategy
{ Strategy inn_fusion40;

  /**
   * Every failed block resets term to the input, so each block starts from the same term and block
   * order only decides which rewrite wins first. Parenthetical appears in no parent list and no
   * child list, so once a child is wrapped the same pattern cannot match that child again on the
   * recursive pass.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory factory = context.getFactory();

    // Kept for the final fallback; tmp_1_0 below also holds the input and is the term every block
    // reads its subterms from.
    IStrategoTerm tmp_saveterm7 = term;
{ IStrategoTerm tmp_1_0 = term;
  IStrategoTerm tmp_2_0 = term;
  // Null for non-application terms such as strings, numbers or lists, which then match no block
  // and go straight to the fragment strategy.
  IStrategoConstructor cons1 = tmp_2_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2_0).getConstructor() : null;

  // InPredicate has three children, but only the first one is inspected.
  if (cons1 == Main._consInPredicate_3)
  {
    IStrategoTerm tmp_3_0 = null;
    IStrategoTerm tmp_3_1 = null;
    IStrategoTerm tmp_3_2 = null;

    tmp_3_0 = tmp_1_0.getSubterm(0);
    tmp_3_1 = tmp_1_0.getSubterm(1);
    tmp_3_2 = tmp_1_0.getSubterm(2);
    term = tmp_3_0;

    IStrategoTerm tmp_4_0 = term;
    IStrategoConstructor cons3 = tmp_4_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4_0).getConstructor() : null;

    // Only Not, Or and And first children are wrapped, e.g. InPredicate(Or(a,b), x, y) is rebuilt
    // around Parenthetical(Or(a,b)) with x and y unchanged.
    if ( cons3 == Main._consNot_1 ||
         cons3 == Main._consOr_2 ||
         cons3 == Main._consAnd_2 )
    {
      term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3_0});

      // The wrapper's outer constructor is Parenthetical, which no block matches, so only the
      // fragment strategy can change it; if that fails, the wrapper comes back as it went in.
      term = invoke(context, term);
      if (term != null)
      {
        term = factory.makeAppl(Main._consInPredicate_3, new IStrategoTerm [] {term, tmp_3_1, tmp_3_2});

        // Reruns on the whole rebuilt term so the fragment strategy sees it; its first child is
        // now Parenthetical, so this block no longer matches.
        term = invoke(context, term);
        if (term != null)
          return term;
      }
    }

    // Resets to the input so the next block matches against it and not against a half-built term.
    term = tmp_1_0;
  }


  { IStrategoTerm tmp_saveterm1 = term;
    IStrategoTerm tmp_2_1 = term;
    IStrategoConstructor cons2 = tmp_2_1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2_1).getConstructor() : null;

    // Eq, left child: Not, Or or And gets wrapped.
    if (cons2 == Main._consEq_2)
    {
      IStrategoTerm tmp_3_0 = null;
      IStrategoTerm tmp_3_1 = null;

      tmp_3_0 = tmp_1_0.getSubterm(0);
      tmp_3_1 = tmp_1_0.getSubterm(1);
      term = tmp_3_0;

      IStrategoTerm tmp_saveterm0 = term;
      IStrategoTerm tmp_4_0 = term;
      IStrategoConstructor cons3 = tmp_4_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4_0).getConstructor() : null;

      if ( cons3 == Main._consNot_1 ||
           cons3 == Main._consOr_2 ||
           cons3 == Main._consAnd_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3_0});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consEq_2, new IStrategoTerm [] {term, tmp_3_1});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_saveterm0;
    }

    term = tmp_saveterm1;
  }


  { IStrategoTerm tmp_savetermNEW1 = term;
    IStrategoTerm tmp_2NEW0 = term;
    IStrategoConstructor cons3 = tmp_2NEW0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW0).getConstructor() : null;

    // Eq, right child, with a wider list than the left side: comparisons, And, Or and
    // Legacy10Regex. Worked case: Eq(Or(a,b), And(c,d)) is first caught by the left-child block.
    // The recursive call on Eq(Parenthetical(Or(a,b)), And(c,d)) skips that block because the left
    // child is now Parenthetical, and arrives here to wrap And(c,d).
    if (cons3 == Main._consEq_2)
    {
      IStrategoTerm tmp_3NEW0 = null;
      IStrategoTerm tmp_3NEW1 = null;

      tmp_3NEW0 = tmp_1_0.getSubterm(0);
      tmp_3NEW1 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW1;

      IStrategoTerm tmp_savetermNEW0 = term;
      IStrategoTerm tmp_4NEW0 = term;
      IStrategoConstructor cons4 = tmp_4NEW0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW0).getConstructor() : null;

      if ( cons4 == Main._consNeq1_2 ||
           cons4 == Main._consGt_2 ||
           cons4 == Main._consLte_2 ||
           cons4 == Main._consLt_2 ||
           cons4 == Main._consEq_2 ||
           cons4 == Main._consNeq2_2 ||
           cons4 == Main._consAnd_2 ||
           cons4 == Main._consGte_2 ||
           cons4 == Main._consLegacy10Regex_2 ||
           cons4 == Main._consOr_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW1});

        term = invoke(context, term);
        if (term != null)
        {
          // The left operand is taken from the input unchanged; only the right one is replaced.
          term = factory.makeAppl(Main._consEq_2, new IStrategoTerm [] {tmp_3NEW0, term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW0;
    }

    term = tmp_savetermNEW1;
  }


  { IStrategoTerm tmp_savetermNEW3 = term;
    IStrategoTerm tmp_2NEW2 = term;
    IStrategoConstructor cons5 = tmp_2NEW2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW2).getConstructor() : null;

    // Mul, left child: comparisons, Add, Sub, Not, And, Or and Legacy10Regex, but not Mul, Div or
    // Mod.
    if (cons5 == Main._consMul_2)
    {
      IStrategoTerm tmp_3NEW2 = null;
      IStrategoTerm tmp_3NEW3 = null;

      tmp_3NEW2 = tmp_1_0.getSubterm(0);
      tmp_3NEW3 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW2;

      IStrategoTerm tmp_savetermNEW2 = term;
      IStrategoTerm tmp_4NEW1 = term;
      IStrategoConstructor cons6 = tmp_4NEW1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW1).getConstructor() : null;

      if ( cons6 == Main._consGt_2 ||
           cons6 == Main._consEq_2 ||
           cons6 == Main._consLt_2 ||
           cons6 == Main._consAdd_2 ||
           cons6 == Main._consSub_2 ||
           cons6 == Main._consGte_2 ||
           cons6 == Main._consNeq1_2 ||
           cons6 == Main._consLte_2 ||
           cons6 == Main._consNot_1 ||
           cons6 == Main._consNeq2_2 ||
           cons6 == Main._consAnd_2 ||
           cons6 == Main._consOr_2 ||
           cons6 == Main._consLegacy10Regex_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW2});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consMul_2, new IStrategoTerm [] {term, tmp_3NEW3});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW2;
    }

    term = tmp_savetermNEW3;
  }


  { IStrategoTerm tmp_savetermNEW5 = term;
    IStrategoTerm tmp_2NEW4 = term;
    IStrategoConstructor cons7 = tmp_2NEW4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW4).getConstructor() : null;

    if (cons7 == Main._consMul_2)
    {
      IStrategoTerm tmp_3NEW4 = null;
      IStrategoTerm tmp_3NEW5 = null;

      tmp_3NEW4 = tmp_1_0.getSubterm(0);
      tmp_3NEW5 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW5;

      IStrategoTerm tmp_savetermNEW4 = term;
      IStrategoTerm tmp_4NEW2 = term;
      IStrategoConstructor cons8 = tmp_4NEW2.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW2).getConstructor() : null;

      // This right-child list adds Mul, Div and Mod, which the left-child list lacks. So
      // Mul(Mul(a,b),c) is left alone by these two blocks, while Mul(a,Mul(b,c)) gets Mul(b,c)
      // wrapped.
      if ( cons8 == Main._consGt_2 ||
           cons8 == Main._consEq_2 ||
           cons8 == Main._consLt_2 ||
           cons8 == Main._consMul_2 ||
           cons8 == Main._consMod_2 ||
           cons8 == Main._consAdd_2 ||
           cons8 == Main._consSub_2 ||
           cons8 == Main._consGte_2 ||
           cons8 == Main._consDiv_2 ||
           cons8 == Main._consNeq1_2 ||
           cons8 == Main._consLte_2 ||
           cons8 == Main._consNeq2_2 ||
           cons8 == Main._consAnd_2 ||
           cons8 == Main._consOr_2 ||
           cons8 == Main._consLegacy10Regex_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW5});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consMul_2, new IStrategoTerm [] {tmp_3NEW4, term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW4;
    }

    term = tmp_savetermNEW5;
  }


  { IStrategoTerm tmp_savetermNEW7 = term;
    IStrategoTerm tmp_2NEW6 = term;
    IStrategoConstructor cons9 = tmp_2NEW6.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW6).getConstructor() : null;

    // UMin, sole child: arithmetic, comparison, logical, null-test, InPredicate, BetweenPredicate
    // and Cct children are wrapped.
    if (cons9 == Main._consUMin_1)
    {
      IStrategoTerm tmp_3NEW6 = null;

      tmp_3NEW6 = tmp_1_0.getSubterm(0);
      term = tmp_3NEW6;

      IStrategoTerm tmp_savetermNEW6 = term;
      IStrategoTerm tmp_4NEW3 = term;
      IStrategoConstructor cons10 = tmp_4NEW3.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW3).getConstructor() : null;

      if ( cons10 == Main._consDiv_2 ||
           cons10 == Main._consGte_2 ||
           cons10 == Main._consInPredicate_3 ||
           cons10 == Main._consNeq1_2 ||
           cons10 == Main._consLegacy10Regex_2 ||
           cons10 == Main._consIsNull_1 ||
           cons10 == Main._consLt_2 ||
           cons10 == Main._consEq_2 ||
           cons10 == Main._consMod_2 ||
           cons10 == Main._consGt_2 ||
           cons10 == Main._consCct_2 ||
           cons10 == Main._consNeq2_2 ||
           cons10 == Main._consOr_2 ||
           cons10 == Main._consLte_2 ||
           cons10 == Main._consIsNotNull_1 ||
           cons10 == Main._consAdd_2 ||
           cons10 == Main._consMul_2 ||
           cons10 == Main._consSub_2 ||
           cons10 == Main._consBetweenPredicate_3 ||
           cons10 == Main._consAnd_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW6});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consUMin_1, new IStrategoTerm [] {term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW6;
    }

    term = tmp_savetermNEW7;
  }


  { IStrategoTerm tmp_savetermNEW9 = term;
    IStrategoTerm tmp_2NEW8 = term;
    IStrategoConstructor cons11 = tmp_2NEW8.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW8).getConstructor() : null;

    // Or: only a right child that is itself Or gets wrapped, so Or(a,Or(b,c)) is rebuilt as
    // Or(a,Parenthetical(Or(b,c))), while Or(Or(a,b),c) is not touched by this block.
    if (cons11 == Main._consOr_2)
    {
      IStrategoTerm tmp_3NEW8 = null;
      IStrategoTerm tmp_3NEW9 = null;

      tmp_3NEW8 = tmp_1_0.getSubterm(0);
      tmp_3NEW9 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW9;
      // The child test is done inline here, with no separate constructor variable.
      if (term.getTermType() == IStrategoTerm.APPL && Main._consOr_2 == ((IStrategoAppl)term).getConstructor())
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW9});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consOr_2, new IStrategoTerm [] {tmp_3NEW8, term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW9;
    }

    term = tmp_savetermNEW9;
  }


  { IStrategoTerm tmp_savetermNEW11 = term;
    IStrategoTerm tmp_2NEW10 = term;
    IStrategoConstructor cons12 = tmp_2NEW10.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW10).getConstructor() : null;

    // Lte, left child: Not, Or and And, the same list as the InPredicate and first Eq left-child
    // blocks.
    if (cons12 == Main._consLte_2)
    {
      IStrategoTerm tmp_3NEW10 = null;
      IStrategoTerm tmp_3NEW11 = null;

      tmp_3NEW10 = tmp_1_0.getSubterm(0);
      tmp_3NEW11 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW10;

      IStrategoTerm tmp_savetermNEW10 = term;
      IStrategoTerm tmp_4NEW4 = term;
      IStrategoConstructor cons13 = tmp_4NEW4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW4).getConstructor() : null;

      if ( cons13 == Main._consNot_1 ||
           cons13 == Main._consOr_2 ||
           cons13 == Main._consAnd_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW10});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consLte_2, new IStrategoTerm [] {term, tmp_3NEW11});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW10;
    }

    term = tmp_savetermNEW11;
  }


  { IStrategoTerm tmp_savetermNEW13 = term;
    IStrategoTerm tmp_2NEW12 = term;
    IStrategoConstructor cons14 = tmp_2NEW12.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW12).getConstructor() : null;

    // Lte, right child: the same list as the first Eq right-child block.
    if (cons14 == Main._consLte_2)
    {
      IStrategoTerm tmp_3NEW12 = null;
      IStrategoTerm tmp_3NEW13 = null;

      tmp_3NEW12 = tmp_1_0.getSubterm(0);
      tmp_3NEW13 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW13;

      IStrategoTerm tmp_savetermNEW12 = term;
      IStrategoTerm tmp_4NEW5 = term;
      IStrategoConstructor cons15 = tmp_4NEW5.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW5).getConstructor() : null;

      if ( cons15 == Main._consNeq1_2 ||
           cons15 == Main._consGt_2 ||
           cons15 == Main._consLte_2 ||
           cons15 == Main._consEq_2 ||
           cons15 == Main._consLt_2 ||
           cons15 == Main._consNeq2_2 ||
           cons15 == Main._consAnd_2 ||
           cons15 == Main._consGte_2 ||
           cons15 == Main._consOr_2 ||
           cons15 == Main._consLegacy10Regex_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW13});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consLte_2, new IStrategoTerm [] {tmp_3NEW12, term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW12;
    }

    term = tmp_savetermNEW13;
  }


  { IStrategoTerm tmp_savetermNEW15 = term;
    IStrategoTerm tmp_2NEW14 = term;
    IStrategoConstructor cons16 = tmp_2NEW14.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW14).getConstructor() : null;

    // IsNull, sole child: Or, And, Not and a nested IsNull or IsNotNull.
    if (cons16 == Main._consIsNull_1)
    {
      IStrategoTerm tmp_3NEW14 = null;

      tmp_3NEW14 = tmp_1_0.getSubterm(0);
      term = tmp_3NEW14;

      IStrategoTerm tmp_savetermNEW14 = term;
      IStrategoTerm tmp_4NEW6 = term;
      IStrategoConstructor cons17 = tmp_4NEW6.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW6).getConstructor() : null;

      if ( cons17 == Main._consOr_2 ||
           cons17 == Main._consIsNotNull_1 ||
           cons17 == Main._consIsNull_1 ||
           cons17 == Main._consNot_1 ||
           cons17 == Main._consAnd_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW14});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consIsNull_1, new IStrategoTerm [] {term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW14;
    }

    term = tmp_savetermNEW15;
  }


  { IStrategoTerm tmp_savetermNEW17 = term;
    IStrategoTerm tmp_2NEW16 = term;
    IStrategoConstructor cons18 = tmp_2NEW16.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW16).getConstructor() : null;

    // Second UMin block, with a narrower child list of arithmetic, comparison, And, Or and
    // Legacy10Regex; it runs only if the earlier UMin block did not return.
    if (cons18 == Main._consUMin_1)
    {
      IStrategoTerm tmp_3NEW16 = null;

      tmp_3NEW16 = tmp_1_0.getSubterm(0);
      term = tmp_3NEW16;

      IStrategoTerm tmp_savetermNEW16 = term;
      IStrategoTerm tmp_4NEW7 = term;
      IStrategoConstructor cons19 = tmp_4NEW7.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW7).getConstructor() : null;

      if ( cons19 == Main._consGt_2 ||
           cons19 == Main._consLt_2 ||
           cons19 == Main._consEq_2 ||
           cons19 == Main._consMul_2 ||
           cons19 == Main._consMod_2 ||
           cons19 == Main._consAdd_2 ||
           cons19 == Main._consSub_2 ||
           cons19 == Main._consGte_2 ||
           cons19 == Main._consDiv_2 ||
           cons19 == Main._consNeq1_2 ||
           cons19 == Main._consLte_2 ||
           cons19 == Main._consNeq2_2 ||
           cons19 == Main._consAnd_2 ||
           cons19 == Main._consLegacy10Regex_2 ||
           cons19 == Main._consOr_2 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW16});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consUMin_1, new IStrategoTerm [] {term});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW16;
    }

    term = tmp_savetermNEW17;
  }


  { IStrategoTerm tmp_savetermNEW19 = term;
    IStrategoTerm tmp_2NEW18 = term;
    IStrategoConstructor cons20 = tmp_2NEW18.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW18).getConstructor() : null;

    // Eq, left child again, now also listing BetweenPredicate; Or, Not and And children reach this
    // block only when the first Eq left-child block did not return.
    if (cons20 == Main._consEq_2)
    {
      IStrategoTerm tmp_3NEW18 = null;
      IStrategoTerm tmp_3NEW19 = null;

      tmp_3NEW18 = tmp_1_0.getSubterm(0);
      tmp_3NEW19 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW18;

      IStrategoTerm tmp_savetermNEW18 = term;
      IStrategoTerm tmp_4NEW8 = term;
      IStrategoConstructor cons21 = tmp_4NEW8.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW8).getConstructor() : null;

      if ( cons21 == Main._consOr_2 ||
           cons21 == Main._consNot_1 ||
           cons21 == Main._consAnd_2 ||
           cons21 == Main._consBetweenPredicate_3 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW18});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consEq_2, new IStrategoTerm [] {term, tmp_3NEW19});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = tmp_savetermNEW18;
    }

    term = tmp_savetermNEW19;
  }


  { IStrategoTerm tmp_savetermNEW21 = term;
    IStrategoTerm tmp_2NEW20 = term;
    IStrategoConstructor cons22 = tmp_2NEW20.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW20).getConstructor() : null;

    // Eq, right child again; InPredicate, IsNull, IsNotNull and BetweenPredicate right children
    // are wrapped by this block and by no earlier one.
    if (cons22 == Main._consEq_2)
    {
      IStrategoTerm tmp_3NEW20 = null;
      IStrategoTerm tmp_3NEW21 = null;

      tmp_3NEW20 = tmp_1_0.getSubterm(0);
      tmp_3NEW21 = tmp_1_0.getSubterm(1);
      term = tmp_3NEW21;

      IStrategoTerm tmp_savetermNEW20 = term;
      IStrategoTerm tmp_4NEW9 = term;
      IStrategoConstructor cons23 = tmp_4NEW9.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_4NEW9).getConstructor() : null;

      if ( cons23 == Main._consGte_2 ||
           cons23 == Main._consInPredicate_3 ||
           cons23 == Main._consNeq1_2 ||
           cons23 == Main._consLegacy10Regex_2 ||
           cons23 == Main._consIsNull_1 ||
           cons23 == Main._consEq_2 ||
           cons23 == Main._consLt_2 ||
           cons23 == Main._consGt_2 ||
           cons23 == Main._consNeq2_2 ||
           cons23 == Main._consOr_2 ||
           cons23 == Main._consIsNotNull_1 ||
           cons23 == Main._consLte_2 ||
           cons23 == Main._consAnd_2 ||
           cons23 == Main._consBetweenPredicate_3 )
      {
        term = factory.makeAppl(Main._consParenthetical_1, new IStrategoTerm [] {tmp_3NEW21});

        term = invoke(context, term);
        if (term != null)
        {
          term = factory.makeAppl(Main._consEq_2, new IStrategoTerm [] {tmp_3NEW20, term});

          term = invoke(context, term);
          if (term  != null)
            return term;
        }
      }

      term = tmp_savetermNEW20;
    }

    term = tmp_savetermNEW21;
  }


  // Reached with term equal to the input whenever no block returned; the field is copied before
  // invoke so the fragment starts with it set.
  parenthesize_pgql_lang_0_0_fragment_4 s = new parenthesize_pgql_lang_0_0_fragment_4();
  s.inn_fusion40 = inn_fusion40;
  term = s.invoke(context, term);
  // A failing fragment is not passed up: the input is returned instead, so a non-null input always
  // yields a non-null result.
  if (term == null)
    term = tmp_saveterm7;
  return term;
}

  }
}
