/*
 * Copies an NBT tree while leaving out the "scheduled_random_ticks" list under the
 * "ohthetreesyoullgrow" compound, then adds a byte marker to that compound when the list was
 * skipped. The visit must finish before the result is read.
 */
package dev.velmero.ohthetreesyoullgrow.world.level.chunk.storage;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StreamTagVisitor;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagType;
import net.minecraft.nbt.visitors.FieldSelector;
import net.minecraft.nbt.visitors.SkipFields;

public class LegacyTagStrippingVisitor extends SkipFields {
    public static final String LEGACY_SCHEDULED_RANDOM_TICKS = "scheduled_random_ticks";
    public static final String STRIPPED_MARKER = "legacy_scheduled_random_ticks_stripped";
    /**
     * Set once any entry is skipped and never reset, so each instance serves one visit.
     */
    private boolean stripped;

    public LegacyTagStrippingVisitor() {
        super(
                new FieldSelector("ohthetreesyoullgrow", ListTag.TYPE, LEGACY_SCHEDULED_RANDOM_TICKS)
        );
    }

    @Override
    public StreamTagVisitor.EntryResult visitEntry(TagType<?> type, String name) {
        StreamTagVisitor.EntryResult result = super.visitEntry(type, name);
        // SKIP from the parent means the entry matched the selector's path and is omitted from the
        // copy.
        if (result == StreamTagVisitor.EntryResult.SKIP) {
            this.stripped = true;
        }

        return result;
    }

    // Returns the visited root, flagging the mod's compound when the legacy list was skipped.
    public CompoundTag getResultWithMarker() {
        Tag result = this.getResult();
        if (result instanceof CompoundTag root) {
            // The marker is written only after a skip, and only into a mod compound present in the
            // copy.
            if (this.stripped && root.contains("ohthetreesyoullgrow", Tag.TAG_COMPOUND)) {
                root.getCompound("ohthetreesyoullgrow").put(STRIPPED_MARKER, ByteTag.ONE);
            }

            return root;
        }

        // A root that is not a compound gives null and gets no marker.
        return null;
    }
}
