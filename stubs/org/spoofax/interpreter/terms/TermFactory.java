// Stand-in for the term runtime that the generated strategies run on; no reachable registry serves it.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The one implementation of the term interfaces: immutable terms and a reader for their text. */
public class TermFactory implements ITermFactory
{
  private final Map<String, IStrategoConstructor> constructors = new HashMap<>();

  @Override
  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(name + "/" + arity, key -> new Constructor(name, arity));
  }

  @Override
  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
  {
    return new Appl(constructor, kids);
  }

  @Override
  public IStrategoTerm makeList(IStrategoTerm... kids)
  {
    return new Term(IStrategoTerm.LIST, kids);
  }

  @Override
  public IStrategoTerm makeString(String value)
  {
    return new Value(IStrategoTerm.STRING, value);
  }

  @Override
  public IStrategoTerm makeInt(int value)
  {
    return new Value(IStrategoTerm.INT, value);
  }

  @Override
  public IStrategoTerm parseFromString(String text)
  {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos < text.length())
      reader.fail("end of input");
    return term;
  }

  private static final class Constructor implements IStrategoConstructor
  {
    private final String name;
    private final int arity;

    Constructor(String name, int arity)
    {
      this.name = name;
      this.arity = arity;
    }

    @Override
    public String getName()
    {
      return name;
    }

    @Override
    public int getArity()
    {
      return arity;
    }
  }

  /** A term with subterms: a list, or the base of an application. */
  private static class Term implements IStrategoTerm
  {
    private final int type;
    private final IStrategoTerm[] kids;

    Term(int type, IStrategoTerm[] kids)
    {
      this.type = type;
      this.kids = kids.clone();
    }

    @Override
    public int getTermType()
    {
      return type;
    }

    @Override
    public int getSubtermCount()
    {
      return kids.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return kids[index];
    }

    String kidsToString(String open, String close)
    {
      StringBuilder text = new StringBuilder(open);
      for (int i = 0; i < kids.length; i++)
        text.append(i == 0 ? "" : ",").append(kids[i]);
      return text.append(close).toString();
    }

    @Override
    public String toString()
    {
      return kidsToString("[", "]");
    }
  }

  private static final class Appl extends Term implements IStrategoAppl
  {
    private final IStrategoConstructor constructor;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids)
    {
      super(IStrategoTerm.APPL, kids);
      this.constructor = constructor;
    }

    @Override
    public IStrategoConstructor getConstructor()
    {
      return constructor;
    }

    @Override
    public String toString()
    {
      return kidsToString(constructor.getName() + "(", ")");
    }
  }

  /** A string or an integer: no subterms. */
  private static final class Value extends Term
  {
    private final Object value;

    Value(int type, Object value)
    {
      super(type, new IStrategoTerm[0]);
      this.value = value;
    }

    @Override
    public String toString()
    {
      if (getTermType() == IStrategoTerm.INT)
        return value.toString();
      return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
  }

  private final class Reader
  {
    private final String text;
    private int pos;

    Reader(String text)
    {
      this.text = text;
    }

    void skipSpace()
    {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    boolean accept(char c)
    {
      skipSpace();
      if (pos < text.length() && text.charAt(pos) == c)
      {
        pos++;
        return true;
      }
      return false;
    }

    void fail(String expected)
    {
      String found = pos < text.length() ? "'" + text.charAt(pos) + "'" : "end of input";
      throw new IllegalArgumentException("expected " + expected + " at offset " + pos + ", found " + found);
    }

    /**
     * Tuples such as (a,b) and annotations in braces are rejected by this stub, whereas the real
     * term reader accepts both.
     */
    IStrategoTerm term()
    {
      skipSpace();
      char c = pos < text.length() ? text.charAt(pos) : 0;
      if (c == '"')
        return string();
      if (accept('['))
        return makeList(terms(']'));
      if (c == '-' || Character.isDigit(c))
      {
        int start = pos++;
        while (pos < text.length() && Character.isDigit(text.charAt(pos)))
          pos++;
        if (pos == start + 1 && c == '-')
          fail("a digit");
        return makeInt(Integer.parseInt(text.substring(start, pos)));
      }
      if (!Character.isLetter(c) && c != '_')
        fail("a term");
      int start = pos;
      while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
        pos++;
      String name = text.substring(start, pos);
      IStrategoTerm[] kids = accept('(') ? terms(')') : new IStrategoTerm[0];
      return makeAppl(makeConstructor(name, kids.length), kids);
    }

    /** Reads terms separated by commas up to close; the opening bracket is already read. */
    IStrategoTerm[] terms(char close)
    {
      List<IStrategoTerm> kids = new ArrayList<>();
      if (!accept(close))
      {
        do
          kids.add(term());
        while (accept(','));
        if (!accept(close))
          fail("',' or '" + close + "'");
      }
      return kids.toArray(new IStrategoTerm[0]);
    }

    /**
     * Only the escapes for a quote and a backslash are accepted here; the real term reader also
     * reads escapes such as backslash-n and backslash-t as the characters they stand for.
     */
    IStrategoTerm string()
    {
      StringBuilder value = new StringBuilder();
      pos++;
      while (pos < text.length() && text.charAt(pos) != '"')
      {
        if (text.charAt(pos) == '\\')
        {
          pos++;
          if (pos >= text.length() || (text.charAt(pos) != '"' && text.charAt(pos) != '\\'))
            fail("'\"' or '\\' after '\\'");
        }
        value.append(text.charAt(pos++));
      }
      if (pos >= text.length())
        fail("'\"'");
      pos++;
      return makeString(value.toString());
    }
  }
}
