/*
 * Rewrites one child of a Div, Lte, BetweenPredicate or Gt term through a context strategy, then
 * reruns itself on the rebuilt parent. For each pattern, invoke hands the chosen child to
 * $Right$Context_1_0 or $Left$Context_1_0 together with one of the lifted strategies. A successful
 * result goes through bottomup_1_05, with this strategy as the argument. invoke then rebuilds the
 * parent with the new child and invokes itself on it, returning the first such result. When no
 * pattern returns, the input goes to parenthesize_pgql_lang_0_0_fragment_0, and the input itself
 * comes back if that fails.
 */
package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Within this class the inn_fusion50 field is read once, to copy it into the fragment strategy at
 * the end of invoke.
 */
final class inn_fusion50 extends Strategy
{ Strategy inn_fusion50;

  /**
   * Patterns run in a fixed order: Div left child, Lte left child, five BetweenPredicate variants,
   * then Gt left child. The context strategy, bottomup_1_05 and the recursive call must each
   * return non-null before a pattern returns. A null at any step resets term to the input and
   * moves on to the next pattern.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory factory = context.getFactory();

    // Input kept for the reset after each failed pattern and for the final fallback.
    IStrategoTerm savedTerm = term;

    IStrategoTerm tmp_2_0 = term;
    IStrategoConstructor cons1 = tmp_2_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2_0).getConstructor() : null;

    if (cons1 == Main._consDiv_2)
    {
      IStrategoTerm tmp_3_0 = null;
      IStrategoTerm tmp_3_1 = null;

      // Subterms come from term, which equals savedTerm at each pattern's start because every
      // failed pattern resets it.
      tmp_3_0 = term.getSubterm(0);
      tmp_3_1 = term.getSubterm(1);
      // Right context with lifted1 on the left operand; null means this Div pattern does not
      // apply.
      term = $Right$Context_1_0.instance.invoke(context, tmp_3_0, parenthesize_pgql_lang_0_0_lifted1.instance);
      if (term != null)
      {
        // Passing this as the argument strategy means bottomup_1_05 applies this same strategy
        // within the context strategy's result.
        term = bottomup_1_05.instance.invoke(context, term, this);
        if (term != null)
        {
          term = factory.makeAppl(Main._consDiv_2, new IStrategoTerm [] {term, tmp_3_1});

          // The rebuilt Div keeps the original right operand and is processed again from the top,
          // so the other patterns and the fragment strategy see it.
          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = savedTerm;
    }


    { IStrategoTerm tmp_savetermNEW1 = term;
      IStrategoTerm tmp_2NEW0 = term;
      IStrategoConstructor cons2 = tmp_2NEW0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW0).getConstructor() : null;

      if (cons2 == Main._consLte_2)
      {
        IStrategoTerm tmp_3NEW0 = null;
        IStrategoTerm tmp_3NEW1 = null;

        tmp_3NEW0 = term.getSubterm(0);
        tmp_3NEW1 = term.getSubterm(1);
        term = $Right$Context_1_0.instance.invoke(context, tmp_3NEW0, parenthesize_pgql_lang_0_0_lifted2.instance);
        if (term != null)
        {
          term = bottomup_1_05.instance.invoke(context, term, this);
          if (term != null)
          {
            term = factory.makeAppl(Main._consLte_2, new IStrategoTerm [] {term, tmp_3NEW1});

            term = invoke(context, term);
            if (term != null)
              return term;
          }
        }

        // Both resets land on the input, since term held the input when this block began.
        term = tmp_savetermNEW1;
      }

      term = savedTerm;
    }

    // cons1 still holds the constructor tested for Div, so it is recomputed from the input.
    tmp_2_0 = savedTerm;
    cons1 = tmp_2_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2_0).getConstructor() : null;

    if (cons1 == Main._consBetweenPredicate_3)
    {
      IStrategoTerm tmp_3_0 = null;
      IStrategoTerm tmp_3_2 = null;
      IStrategoTerm tmp_3_1 = null;

      tmp_3_0 = term.getSubterm(0);
      tmp_3_1 = term.getSubterm(1);
      tmp_3_2 = term.getSubterm(2);
      // BetweenPredicate variants, in order: middle child with Left context and lifted3, then last
      // child with Left context and lifted4, then first, middle and last child with Right context
      // and lifted5 to lifted7. If the middle child's Left context call returns null, term is
      // reset and the last child is tried next; the middle child gets a second attempt with Right
      // context later.
      term = $Left$Context_1_0.instance.invoke(context, tmp_3_1, parenthesize_pgql_lang_0_0_lifted3.instance);
      if (term != null)
      {
        term = bottomup_1_05.instance.invoke(context, term, this);
        if (term != null)
        {
          term = factory.makeAppl(Main._consBetweenPredicate_3, new IStrategoTerm [] {tmp_3_0, term, tmp_3_2});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = savedTerm;
    }


    { IStrategoTerm tmp_savetermNEW5 = term;
      IStrategoTerm tmp_2NEW4 = term;
      IStrategoConstructor cons3 = tmp_2NEW4.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW4).getConstructor() : null;

      if (cons3 == Main._consBetweenPredicate_3)
      {
        IStrategoTerm tmp_3NEW4 = null;
        IStrategoTerm tmp_3NEW5 = null;
        IStrategoTerm tmp_3NEW6 = null;

        tmp_3NEW4 = term.getSubterm(0);
        tmp_3NEW5 = term.getSubterm(1);
        tmp_3NEW6 = term.getSubterm(2);
        term = $Left$Context_1_0.instance.invoke(context, tmp_3NEW6, parenthesize_pgql_lang_0_0_lifted4.instance);
        if (term != null)
        {
          term = bottomup_1_05.instance.invoke(context, term, this);
          if (term != null)
          {
            term = factory.makeAppl(Main._consBetweenPredicate_3, new IStrategoTerm [] {tmp_3NEW4, tmp_3NEW5, term});

            term = invoke(context, term);
            if (term != null)
              return term;
          }
        }

        term = tmp_savetermNEW5;
      }

      term = savedTerm;
    }


    { IStrategoTerm tmp_savetermNEW9 = term;
      IStrategoTerm tmp_2NEW8 = term;
      IStrategoConstructor cons4 = tmp_2NEW8.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW8).getConstructor() : null;

      if (cons4 == Main._consBetweenPredicate_3)
      {
        IStrategoTerm tmp_3NEW8 = null;
        IStrategoTerm tmp_3NEW9 = null;
        IStrategoTerm tmp_3NEW10 = null;

        tmp_3NEW8 = term.getSubterm(0);
        tmp_3NEW9 = term.getSubterm(1);
        tmp_3NEW10 = term.getSubterm(2);
        term = $Right$Context_1_0.instance.invoke(context, tmp_3NEW8, parenthesize_pgql_lang_0_0_lifted5.instance);
        if (term != null)
        {
          term = bottomup_1_05.instance.invoke(context, term, this);
          if (term != null)
          {
            term = factory.makeAppl(Main._consBetweenPredicate_3, new IStrategoTerm [] {term, tmp_3NEW9, tmp_3NEW10});

            term = invoke(context, term);
            if (term != null)
              return term;
          }
        }

        term = tmp_savetermNEW9;
      }

      term = savedTerm;
    }


    { IStrategoTerm tmp_savetermNEW13 = term;
      IStrategoTerm tmp_2NEW12 = term;
      IStrategoConstructor cons5 = tmp_2NEW12.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW12).getConstructor() : null;

      if (cons5 == Main._consBetweenPredicate_3)
      {
        IStrategoTerm tmp_3NEW12 = null;
        IStrategoTerm tmp_3NEW13 = null;
        IStrategoTerm tmp_3NEW14 = null;

        tmp_3NEW12 = term.getSubterm(0);
        tmp_3NEW13 = term.getSubterm(1);
        tmp_3NEW14 = term.getSubterm(2);
        term = $Right$Context_1_0.instance.invoke(context, tmp_3NEW13, parenthesize_pgql_lang_0_0_lifted6.instance);
        if (term != null)
        {
          term = bottomup_1_05.instance.invoke(context, term, this);
          if (term != null)
          {
            term = factory.makeAppl(Main._consBetweenPredicate_3, new IStrategoTerm [] {tmp_3NEW12, term, tmp_3NEW14});

            term = invoke(context, term);
            if (term != null)
              return term;
          }
        }

        term = tmp_savetermNEW13;
      }

      term = savedTerm;
    }


    { IStrategoTerm tmp_savetermNEW17 = term;
      IStrategoTerm tmp_2NEW16 = term;
      IStrategoConstructor cons6 = tmp_2NEW16.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2NEW16).getConstructor() : null;

      if (cons6 == Main._consBetweenPredicate_3)
      {
        IStrategoTerm tmp_3NEW16 = null;
        IStrategoTerm tmp_3NEW17 = null;
        IStrategoTerm tmp_3NEW18 = null;

        tmp_3NEW16 = term.getSubterm(0);
        tmp_3NEW17 = term.getSubterm(1);
        tmp_3NEW18 = term.getSubterm(2);
        term = $Right$Context_1_0.instance.invoke(context, tmp_3NEW18, parenthesize_pgql_lang_0_0_lifted7.instance);
        if (term != null)
        {
          term = bottomup_1_05.instance.invoke(context, term, this);
          if (term != null)
          {
            term = factory.makeAppl(Main._consBetweenPredicate_3, new IStrategoTerm [] {tmp_3NEW16, tmp_3NEW17, term});

            term = invoke(context, term);
            if (term != null)
              return term;
          }
        }

        term = tmp_savetermNEW17;
      }

      term = savedTerm;
    }

    // cons1 holds the BetweenPredicate test result here, so it is recomputed for the Gt check.
    tmp_2_0 = savedTerm;
    cons1 = tmp_2_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_2_0).getConstructor() : null;

    if (cons1 == Main._consGt_2)
    {
      IStrategoTerm tmp_3_0 = null;
      IStrategoTerm tmp_3_1 = null;

      tmp_3_0 = term.getSubterm(0);
      tmp_3_1 = term.getSubterm(1);
      // Gt left operand with Right context and lifted8; the right operand is kept as it was.
      term = $Right$Context_1_0.instance.invoke(context, tmp_3_0, parenthesize_pgql_lang_0_0_lifted8.instance);
      if (term != null)
      {
        term = bottomup_1_05.instance.invoke(context, term, this);
        if (term != null)
        {
          term = factory.makeAppl(Main._consGt_2, new IStrategoTerm [] {term, tmp_3_1});

          term = invoke(context, term);
          if (term != null)
            return term;
        }
      }

      term = savedTerm;
    }


    // Fallback: the fragment strategy runs on the unchanged input after receiving this class's
    // inn_fusion50 field. A null from it becomes the input, so a non-null input never yields null.
    parenthesize_pgql_lang_0_0_fragment_0 s = new parenthesize_pgql_lang_0_0_fragment_0();
    s.inn_fusion50 = inn_fusion50;
    term = s.invoke(context, term);
    if (term == null)
      term = savedTerm;
    return term;
  }
}
