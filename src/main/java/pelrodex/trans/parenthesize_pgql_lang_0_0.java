package pelrodex.trans;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The whole strategy. The first pass wraps operands directly under their operator; the second
 * wraps operands deeper down one edge of a neighbour, on the result of the first.
 */
public final class parenthesize_pgql_lang_0_0 extends Strategy
{
  public static final parenthesize_pgql_lang_0_0 instance = new parenthesize_pgql_lang_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    inn_fusion40 shallow = new inn_fusion40();
    shallow.inn_fusion40 = shallow;
    term = bottomup_1_05.instance.invoke(context, term, shallow);
    if (term == null)
      return null;
    inn_fusion50 deep = new inn_fusion50();
    deep.inn_fusion50 = deep;
    return bottomup_1_05.instance.invoke(context, term, deep);
  }
}
