package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class parenthesize_pgql_lang_0_0_lifted1 extends Strategy
{
  public static final parenthesize_pgql_lang_0_0_lifted1 instance = new parenthesize_pgql_lang_0_0_lifted1();

  // Succeeds only on Not terms.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Checking for an application term first keeps the cast from failing on lists,
    // strings or numbers.
    if ((term.getTermType() == IStrategoTerm.APPL) && (Main._consNot_1 == ((IStrategoAppl)term).getConstructor())) {
      return term;
    }
    return null;
  }
}
