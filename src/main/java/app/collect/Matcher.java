/*
 * Kind with a boolean object test plus pattern and label strings.
 */
package app.collect;

public interface Matcher extends Kind {
    boolean matches(Object obj);

    String pattern();

    String label();
}
