package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.Composer, with the minified members the sources call; see stubs/mapping.txt. */
public interface Composer {
    /**
     * a and Companion are null here, whereas Compose's Composer.Companion is a non-null object, so
     * reading through them fails.
     */
    t0.l_2.a_2 a = null;
    t0.l_2.a_2 Companion = null;
    t0.l_2 h(int p0);
    t0.ScopeUpdateScope k();
    boolean i();
    void I();
    void z(int p0);
    void P();
    void F();
    boolean e();
    void m(kotlin.jvm.functions.Function0 p0);
    void p();
    void t();
    t0.CompositionLocalMap o();
    t0.Applier j();
    Object A();
    void q(Object p0);
    void H(Object p0, kotlin.jvm.functions.Function2 p1);
    boolean Q(Object p0);
    boolean C(Object p0);
    boolean a(boolean p0);
    boolean b(float p0);
    boolean c(int p0);
    boolean d(long p0);
    void D();
    boolean L();
    void u();
    Object R(androidx.compose.runtime.CompositionLocal p0);
    t0.l_2 startRestartGroup(int p0);
    t0.ScopeUpdateScope endRestartGroup();
    boolean getSkipping();
    void skipToGroupEnd();
    void startReplaceableGroup(int p0);
    void endReplaceableGroup();
    void startReusableNode();
    void startNode();
    boolean getInserting();
    void createNode(kotlin.jvm.functions.Function0 p0);
    void useNode();
    void endNode();
    t0.CompositionLocalMap getCurrentCompositionLocalMap();
    t0.Applier getApplier();
    Object rememberedValue();
    void updateRememberedValue(Object p0);
    void apply(Object p0, kotlin.jvm.functions.Function2 p1);
    boolean changed(Object p0);
    boolean changed(boolean p0);
    boolean changed(char p0);
    boolean changed(byte p0);
    boolean changed(short p0);
    boolean changed(int p0);
    boolean changed(float p0);
    boolean changed(long p0);
    boolean changed(double p0);
    boolean changedInstance(Object p0);
    void startDefaults();
    boolean getDefaultsInvalid();
    void endDefaults();
    Object consume(androidx.compose.runtime.CompositionLocal p0);
    /** Mirror (javac only) of androidx.compose.runtime.Composer$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public Object a() { throw null; }
        /**
         * Both methods throw instead of returning Compose's Empty marker for slots with nothing
         * remembered.
         */
        public Object getEmpty() { throw null; }
    }
}
