/*
 * Holds ten integer view resource ids as public constants for other code to read; the class has no
 * methods or mutable state.
 */
package app.resources;

/** Raw Android view resource ids. */
public final class ResourceIds {

    /**
     * As static final int constants, these values are copied into calling classes at compile time,
     * so changing one requires recompiling those callers.
     */
    public static final int idFirst = 2131297160;

    public static final int idSecond = 2131296590;

    public static final int idThird = 2131296591;

    public static final int idFourth = 2131296671;

    public static final int idFifth = 2131296672;

    public static final int idSixth = 2131296716;

    public static final int idSeventh = 2131296715;

    public static final int idEighth = 2131296886;

    public static final int idNinth = 2131297159;

    public static final int idTenth = 2131297193;

}
