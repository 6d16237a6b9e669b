/*
 * Reads chunk NBT while dropping the list scheduled_random_ticks nested in the ohthetreesyoullgrow
 * compound, and records whether it was dropped. Callers stream a tag through this visitor first,
 * then call getResultWithMarker, which tags that compound with a marker byte when skipping
 * happened.
 */
package dev.velmero.ohthetreesyoullgrow.world.level.chunk.storage;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StreamTagVisitor;
import net.minecraft.nbt.TagType;
import net.minecraft.nbt.visitors.FieldSelector;
import net.minecraft.nbt.visitors.SkipFields;

public class LegacyTagStrippingVisitor extends SkipFields {
    public static final String LEGACY_SCHEDULED_RANDOM_TICKS = "scheduled_random_ticks";
    public static final String STRIPPED_MARKER = "legacy_scheduled_random_ticks_stripped";
    private boolean stripped;

    public LegacyTagStrippingVisitor() {
        // The selector targets a list-typed entry at the path ohthetreesyoullgrow, then
        // scheduled_random_ticks.
        super(new FieldSelector("ohthetreesyoullgrow", ListTag.TYPE, LEGACY_SCHEDULED_RANDOM_TICKS));
    }

    // Remembers whether the legacy field was skipped while reading.
    @Override
    public StreamTagVisitor.EntryResult visitEntry(TagType<?> type, String id) {
        StreamTagVisitor.EntryResult result = super.visitEntry(type, id);
        if (result == StreamTagVisitor.EntryResult.SKIP) {
            this.stripped = true;
        }
        return result;
    }

    public CompoundTag getResultWithMarker() {
        if (this.getResult() instanceof CompoundTag root) {
            // The marker is added only when a skip occurred and the mod compound exists; otherwise
            // the root comes back unchanged.
            if (this.stripped && root.get("ohthetreesyoullgrow") instanceof CompoundTag modTag) {
                modTag.put(STRIPPED_MARKER, ByteTag.ONE);
            }
            return root;
        }
        // Null when the streamed root was not a compound.
        return null;
    }
}
