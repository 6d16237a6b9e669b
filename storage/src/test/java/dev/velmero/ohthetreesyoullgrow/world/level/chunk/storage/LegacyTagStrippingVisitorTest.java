/*
 * Builds small chunk tags, runs each through a fresh LegacyTagStrippingVisitor with visit and then
 * getResultWithMarker, and checks three cases: the list inside the mod's compound is dropped and a
 * marker byte is added, a field of that name that is not a list stays with no marker, and a root
 * that is not a compound gives null.
 */
package dev.velmero.ohthetreesyoullgrow.world.level.chunk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import org.junit.Test;

public class LegacyTagStrippingVisitorTest {
    /**
     * Reads the arguments as name, tag pairs; an odd count throws at i + 1, and a repeated name
     * keeps its first position but takes the last tag.
     */
    private static CompoundTag compound(Object... namesAndTags) {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < namesAndTags.length; i += 2) {
            tag.put((String) namesAndTags[i], (Tag) namesAndTags[i + 1]);
        }
        return tag;
    }

    private static CompoundTag read(Tag chunk) {
        LegacyTagStrippingVisitor visitor = new LegacyTagStrippingVisitor();
        visitor.visit(chunk);
        return visitor.getResultWithMarker();
    }

    @Test
    public void dropsLegacyListOnlyInModCompoundAndMarksIt() {
        ListTag ticks = new ListTag();
        CompoundTag chunk = compound("ohthetreesyoullgrow",
                compound("scheduled_random_ticks", ticks, "age", ByteTag.ONE), "scheduled_random_ticks", ticks);
        // The same list also sits at the chunk root and is expected back unchanged, so only the
        // copy under the mod's compound is stripped.
        assertEquals(compound("ohthetreesyoullgrow", compound("age", ByteTag.ONE,
                "legacy_scheduled_random_ticks_stripped", ByteTag.ONE), "scheduled_random_ticks", ticks), read(chunk));
    }

    @Test
    public void keepsFieldThatIsNoListAndAddsNoMarker() {
        CompoundTag chunk = compound("ohthetreesyoullgrow", compound("scheduled_random_ticks", ByteTag.ONE));
        assertEquals(chunk, read(chunk));
    }

    @Test
    public void givesNullForRootThatIsNoCompound() {
        assertNull(read(new ListTag()));
    }
}
