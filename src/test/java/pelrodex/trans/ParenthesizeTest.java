/*
 * Checks the two-pass parenthesizer in-process through run, which parses text, rewrites it and
 * prints the term. It checks Main as a child process through java, comparing its exit status,
 * standard output and standard error.
 */
package pelrodex.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.strategoxt.lang.Context;

public class ParenthesizeTest
{
  /**
   * Uses a fresh Context for each call, and runs init before parsing so that the parsed
   * constructors are the objects the strategies compare with.
   */
  private static String run(String text)
  {
    Context context = new Context();
    Main.init(context);
    return parenthesize_pgql_lang_0_0.instance.invoke(context, context.getFactory().parseFromString(text)).toString();
  }

  /**
   * The printer writes a constructor with no subterms as a(), so text passed here must already use
   * that form: same("Add(a,b)") would fail against "Add(a(),b())" even though nothing is wrapped.
   */
  private static void same(String text)
  {
    assertEquals(text, run(text));
  }

  @Test
  public void wrapsAnOperandDirectlyUnderATighterOperator()
  {
    assertEquals("Mul(Parenthetical(Add(Var(\"a\"),Var(\"b\"))),Var(\"c\"))", run("Mul(Add(Var(\"a\"),Var(\"b\")),Var(\"c\"))"));
    assertEquals("Not(Parenthetical(And(Var(\"a\"),Var(\"b\"))))", run("Not(And(Var(\"a\"),Var(\"b\")))"));
    assertEquals("UMin(Parenthetical(Add(a(),b())))", run("UMin(Add(a,b))"));
    assertEquals("BetweenPredicate(x(),Parenthetical(And(a(),b())),c())", run("BetweenPredicate(x,And(a,b),c)"));
  }

  @Test
  public void wrapsOnlyTheSideThatReadsBackWithAnotherGrouping()
  {
    // Sub(a, Sub(b, c)) gets its right operand wrapped, while the left-nested form on the next
    // line comes back unchanged.
    assertEquals("Sub(Var(\"a\"),Parenthetical(Sub(Var(\"b\"),Var(\"c\"))))", run("Sub(Var(\"a\"),Sub(Var(\"b\"),Var(\"c\")))"));
    same("Sub(Sub(Var(\"a\"),Var(\"b\")),Var(\"c\"))");
    assertEquals("Div(a(),Parenthetical(Mul(b(),c())))", run("Div(a,Mul(b,c))"));
    same("Div(Mul(a(),b()),c())");
    assertEquals("Or(a(),Parenthetical(Or(b(),c())))", run("Or(a,Or(b,c))"));
    same("Or(Or(a(),b()),c())");
    same("Add(a(),Mul(b(),c()))");
    same("Not(Eq(a(),b()))");
  }

  @Test
  public void wrapsBothOperandsAndNestedOperators()
  {
    assertEquals("Eq(Parenthetical(Or(a(),b())),Parenthetical(Or(c(),d())))", run("Eq(Or(a,b),Or(c,d))"));
    assertEquals("Mul(Parenthetical(Add(a(),Mul(Parenthetical(Sub(b(),c())),d()))),e())", run("Mul(Add(a,Mul(Sub(b,c),d)),e)"));
  }

  @Test
  public void wrapsANotDeepOnTheRightEdgeOfALeftOperand()
  {
    // inn_fusion50's own Gt rule, and fragment 0's rule for Eq.
    assertEquals("Gt(Add(Var(\"a\"),Parenthetical(Not(Var(\"b\")))),Var(\"c\"))", run("Gt(Add(Var(\"a\"),Not(Var(\"b\"))),Var(\"c\"))"));
    // Eq goes to fragment 0, where $Right$Context_1_0 goes from Add into its last subterm
    // Not(Var("b")). lifted1 matches that term, so it is wrapped, and Var("c") is left as it is.
    assertEquals("Eq(Add(Var(\"a\"),Parenthetical(Not(Var(\"b\")))),Var(\"c\"))", run("Eq(Add(Var(\"a\"),Not(Var(\"b\"))),Var(\"c\"))"));
    // The other subterms of a three-place node are kept.
    assertEquals("InPredicate(Add(a(),Parenthetical(Not(b()))),c(),d())", run("InPredicate(Add(a,Not(b)),c,d)"));
    // Two levels down, through a Mul that the shallow rules leave as it is.
    assertEquals("Add(Mul(a(),Parenthetical(Not(b()))),c())", run("Add(Mul(a,Not(b)),c)"));
    // Only the left operand is searched: a Not deep in the right operand stays bare.
    same("Eq(c(),Add(a(),Not(b())))");
  }

  @Test
  public void wrapsAnAndOnAnEdgeOfABetweenBound()
  {
    // Right edge of the lower bound, then left edge of the lower bound.
    assertEquals("BetweenPredicate(Var(\"x\"),Or(Var(\"a\"),Parenthetical(And(Var(\"b\"),Var(\"c\")))),Var(\"d\"))",
        run("BetweenPredicate(Var(\"x\"),Or(Var(\"a\"),And(Var(\"b\"),Var(\"c\"))),Var(\"d\"))"));
    assertEquals("BetweenPredicate(x(),Or(Parenthetical(And(a(),b())),c()),d())", run("BetweenPredicate(x,Or(And(a,b),c),d)"));
    // A Not on the right edge of the tested operand.
    assertEquals("BetweenPredicate(Add(a(),Parenthetical(Not(b()))),c(),d())", run("BetweenPredicate(Add(a,Not(b)),c,d)"));
  }

  @Test
  public void theEdgeWalkStopsAtAWrappedOperandAndAtNonApplications()
  {
    // Running the output again must give it back unchanged, because the edge walk stops at each
    // Parenthetical the first run made.
    String once = run("Gt(Add(a,Not(b)),Mul(Add(c,d),e))");
    assertEquals(once, run(once));
    // A list on the edge and a string on the edge both end the walk, so the Not inside the list
    // stays bare.
    same("Gt(Add(a(),[Not(b())]),c())");
    same("Gt(Add(a(),\"b\"),c())");
  }

  @Test
  public void termsInListsAndStringsWithEscapesComeThrough()
  {
    // Whitespace around terms and commas is skipped, and the escaped quote and backslash inside
    // the string are printed back escaped.
    assertEquals("[Mul(Parenthetical(Add(Var(\"a\"),Var(\"b\"))),Var(\"c\")),Lit(\"say \\\"hi\\\" \\\\ \")]",
        run(" [ Mul(Add(Var(\"a\"), Var(\"b\")), Var(\"c\")) ,\n Lit(\"say \\\"hi\\\" \\\\ \")]"));
    same("-12");
    same("Tuple(1,\"a\",[],None())");
  }

  @Test
  public void mainReadsStandardInputAndReportsMalformedTerms() throws Exception
  {
    String[] ok = java("Mul(Add(Var(\"a\"),Var(\"b\")),Var(\"c\"))\n");
    assertEquals("0", ok[0]);
    assertEquals("Mul(Parenthetical(Add(Var(\"a\"),Var(\"b\"))),Var(\"c\"))\n", ok[1]);
    // Text outside ASCII comes back as it was read, also where the platform's default is ASCII.
    assertEquals("Lit(\"caf\u00e9\")\n", java("Lit(\"caf\u00e9\")")[1]);

    // Var("c") closes at offset 34 and the ) after it closes Add. That leaves Mul still open at
    // the end of the text, offset 35, where the reader expects ',' or ')'.
    String[] bad = java("Mul(Add(Var(\"a\"),Var(\"b\"),Var(\"c\"))");
    assertNotEquals("0", bad[0]);
    assertEquals("", bad[1]);
    assertTrue(bad[2], bad[2].contains("expected ',' or ')' at offset 35"));
    // The euro sign is neither a letter nor a digit, so the reader fails with "a term" expected,
    // and the message must reach standard error intact as UTF-8.
    assertTrue(java("Lit(\u20ac)")[2].contains("found '\u20ac'"));
  }

  /** Runs the program on input; returns its exit status, standard output and standard error. */
  private static String[] java(String input) throws Exception
  {
    File err = File.createTempFile("main", ".err");
    err.deleteOnExit();
    // The child gets US-ASCII as its default encoding, so the é and € checks only pass if Main
    // writes UTF-8 itself.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "-Dfile.encoding=US-ASCII", Main.class.getName()).redirectError(err).start();
    try (OutputStream in = process.getOutputStream())
    {
      // Closing the child's standard input ends its readAllBytes; without this the child would
      // keep waiting.
      in.write(input.getBytes(StandardCharsets.UTF_8));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    process.getInputStream().transferTo(out);
    int status = process.waitFor();
    return new String[] {String.valueOf(status), out.toString(StandardCharsets.UTF_8),
        new String(java.nio.file.Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8)};
  }
}
