/*
 * Holds one identifier in a nested holder; private constructors leave both classes usable only
 * statically.
 */
package app.library.resources;

public final class LibraryResources
{
    private LibraryResources() { }

    public static final class LibraryIdRes
    {
        public static final int a;

        static {
            // Set in a static block, so a is not a compile-time constant and callers read the
            // field at run time instead of inlining the number.
            a = 2131296441;
        }

        private LibraryIdRes() {}
    }
}
