package p3;

/** Mirror (compile time only) of coil.compose.AsyncImagePainter; see stubs/mapping.txt. */
public abstract class b_2 extends coil.compose.AsyncImagePainter {
    protected b_2() { }
    /** Mirror (compile time only) of coil.compose.AsyncImagePainter$State; see stubs/mapping.txt. */
    public static abstract class c_2 extends coil.compose.AsyncImagePainter.State {
        protected c_2() { }
        /** Mirror (compile time only) of coil.compose.AsyncImagePainter$State$Loading; see stubs/mapping.txt. */
        public static abstract class c_3 extends p3.b_2.c_2 {
            protected c_3() { }
        }
        /** Mirror (compile time only) of coil.compose.AsyncImagePainter$State$Error; see stubs/mapping.txt. */
        public static abstract class b_3 extends p3.b_2.c_2 {
            protected b_3() { }
        }
    }
}
