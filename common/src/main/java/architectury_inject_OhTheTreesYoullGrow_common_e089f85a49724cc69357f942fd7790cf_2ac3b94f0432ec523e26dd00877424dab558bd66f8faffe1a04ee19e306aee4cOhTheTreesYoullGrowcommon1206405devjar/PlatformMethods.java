/*
 * Answers every call to getCurrentTarget with the fixed string "forge", so common code always sees
 * one constant target.
 */
package architectury_inject_OhTheTreesYoullGrow_common_e089f85a49724cc69357f942fd7790cf_2ac3b94f0432ec523e26dd00877424dab558bd66f8faffe1a04ee19e306aee4cOhTheTreesYoullGrowcommon1206405devjar;

public final class PlatformMethods {

    // Returns the current mod target.
    public static String getCurrentTarget() {
        return "forge";
    }
}
