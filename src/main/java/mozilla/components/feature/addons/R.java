package mozilla.components.feature.addons;

/**
 * Lets Java code write R.id.x for this package's ids, which the top-level class R$id holds. A field
 * (not a nested class, whose binary name R$id would clash with that class) makes R.id an expression
 * of type R$id, and R.id.x a static access to R$id.x.
 */
public final class R {
  public static final R$id id = null;
}
