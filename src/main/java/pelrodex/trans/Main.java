/*
 * Builds the constructor objects in init and runs the whole rewrite as a command. main makes a
 * fresh Context, calls init on it, parses all of standard input with that context's factory, and
 * prints the result of parenthesize_pgql_lang_0_0 on it. init has to run on the same context whose
 * factory parses the input, and before any strategy runs, because the strategies tell terms apart
 * by comparing constructors with ==.
 */
package pelrodex.trans;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * Holds the constructors that the rules compare with ==, and starts the program: one term on
 * standard input, the parenthesized term on standard output.
 */
public class Main
{
  /**
   * Each field is null until init runs; the number ending a name is the constructor's arity, the
   * same as the second argument it is made with.
   */
  public static IStrategoConstructor _consAdd_2;
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consBetweenPredicate_3;
  public static IStrategoConstructor _consCct_2;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consGte_2;
  public static IStrategoConstructor _consInPredicate_3;
  public static IStrategoConstructor _consIsNotNull_1;
  public static IStrategoConstructor _consIsNull_1;
  public static IStrategoConstructor _consLabelDisjunction_2;
  public static IStrategoConstructor _consLegacy10Not_1;
  public static IStrategoConstructor _consLegacy10Regex_2;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consLte_2;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consNeq1_2;
  public static IStrategoConstructor _consNeq2_2;
  public static IStrategoConstructor _consNot_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consParenthetical_1;
  public static IStrategoConstructor _consSub_2;
  public static IStrategoConstructor _consUMin_1;

  /** Takes every constructor from the context's factory, which parses terms with the same objects. */
  public static void init(Context context)
  {
    ITermFactory factory = context.getFactory();
    _consAdd_2 = factory.makeConstructor("Add", 2);
    _consAnd_2 = factory.makeConstructor("And", 2);
    _consBetweenPredicate_3 = factory.makeConstructor("BetweenPredicate", 3);
    _consCct_2 = factory.makeConstructor("Cct", 2);
    _consDiv_2 = factory.makeConstructor("Div", 2);
    _consEq_2 = factory.makeConstructor("Eq", 2);
    _consGt_2 = factory.makeConstructor("Gt", 2);
    _consGte_2 = factory.makeConstructor("Gte", 2);
    _consInPredicate_3 = factory.makeConstructor("InPredicate", 3);
    _consIsNotNull_1 = factory.makeConstructor("IsNotNull", 1);
    _consIsNull_1 = factory.makeConstructor("IsNull", 1);
    _consLabelDisjunction_2 = factory.makeConstructor("LabelDisjunction", 2);
    _consLegacy10Not_1 = factory.makeConstructor("Legacy10Not", 1);
    _consLegacy10Regex_2 = factory.makeConstructor("Legacy10Regex", 2);
    _consLt_2 = factory.makeConstructor("Lt", 2);
    _consLte_2 = factory.makeConstructor("Lte", 2);
    _consMod_2 = factory.makeConstructor("Mod", 2);
    _consMul_2 = factory.makeConstructor("Mul", 2);
    _consNeq1_2 = factory.makeConstructor("Neq1", 2);
    _consNeq2_2 = factory.makeConstructor("Neq2", 2);
    _consNot_1 = factory.makeConstructor("Not", 1);
    _consOr_2 = factory.makeConstructor("Or", 2);
    // Parenthetical both wraps operands and marks where the edge walk in $Right$Context_1_0 stops,
    // so an input that already holds a Parenthetical is not wrapped inside it a second time.
    _consParenthetical_1 = factory.makeConstructor("Parenthetical", 1);
    _consSub_2 = factory.makeConstructor("Sub", 2);
    _consUMin_1 = factory.makeConstructor("UMin", 1);
  }

  public static void main(String[] args) throws IOException
  {
    Context context = new Context();
    init(context);
    IStrategoTerm term;
    try
    {
      // Reads all of standard input as one UTF-8 string; for malformed text the parser throws
      // IllegalArgumentException, which is caught below.
      term = context.getFactory().parseFromString(new String(System.in.readAllBytes(), StandardCharsets.UTF_8));
    }
    catch (IllegalArgumentException e)
    {
      // The message goes to standard error in UTF-8, standard output stays empty and the exit
      // status is 1.
      new PrintStream(System.err, true, StandardCharsets.UTF_8).println("pelrodex.trans.Main: " + e.getMessage());
      System.exit(1);
      // System.exit does not return, but the compiler cannot tell, so this return is needed for
      // term to be definitely assigned below.
      return;
    }
    // Written in UTF-8, the encoding it was read in, whatever the platform's default, as is the
    // message above.
    new PrintStream(System.out, true, StandardCharsets.UTF_8).println(parenthesize_pgql_lang_0_0.instance.invoke(context, term));
  }
}
