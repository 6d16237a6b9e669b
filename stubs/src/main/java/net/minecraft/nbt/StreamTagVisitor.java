// Stand-in for the game's streaming tag visitor.
package net.minecraft.nbt;

public interface StreamTagVisitor {
    enum EntryResult { ENTER, SKIP }

    EntryResult visitEntry(TagType<?> type, String name);
}
