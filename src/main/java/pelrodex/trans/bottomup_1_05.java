package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Applies s to every subterm of an application or list from the leaves up, then to the node. */
final class bottomup_1_05 extends Strategy
{
  public static final bottomup_1_05 instance = new bottomup_1_05();

  // Fails (returns null) as soon as s fails on any node.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    int type = term.getTermType();
    if (type == IStrategoTerm.APPL || type == IStrategoTerm.LIST)
    {
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
      {
        kids[i] = invoke(context, term.getSubterm(i), s);
        if (kids[i] == null)
          return null;
      }
      term = type == IStrategoTerm.APPL ? factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids) : factory.makeList(kids);
    }
    return s.invoke(context, term);
  }
}
