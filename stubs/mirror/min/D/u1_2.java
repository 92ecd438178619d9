package D;

/** Mirror (compile time only) of androidx.camera.core.UseCase (stand-in: stubs/lib; the code never spells this name); see stubs/mapping.txt. */
public abstract class u1_2 {
    u1_2() { }
}
