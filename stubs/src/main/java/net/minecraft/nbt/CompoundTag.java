// Stand-in for the game's compound tag: named tags in the order put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
    public static final TagType<CompoundTag> TYPE = new TagType<>(TAG_COMPOUND);

    public TagType<?> getType() {
        return TYPE;
    }

    public boolean contains(String name, int id) {
        return this.containsKey(name) && this.get(name).getType().id() == id;
    }

    public CompoundTag getCompound(String name) {
        return this.get(name) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
