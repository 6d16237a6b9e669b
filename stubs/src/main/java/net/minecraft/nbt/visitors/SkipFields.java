// Stand-in for the game's visitor that copies a tag as read, leaving out the selected field.
package net.minecraft.nbt.visitors;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StreamTagVisitor;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagType;

public class SkipFields implements StreamTagVisitor {
    private final FieldSelector selector;
    // The compounds entered, from the root down.
    private final Deque<String> path = new ArrayDeque<>();
    private Tag result;

    public SkipFields(FieldSelector selector) {
        this.selector = selector;
    }

    public EntryResult visitEntry(TagType<?> type, String name) {
        // This stub matches only fields one compound below the root, while the game's
        // FieldSelector can name a path of any depth.
        boolean selected = this.path.size() == 1
                && this.selector.equals(new FieldSelector(this.path.peek(), type, name));
        return selected ? EntryResult.SKIP : EntryResult.ENTER;
    }

    public void visit(Tag tag) {
        this.result = this.copy(tag);
    }

    private Tag copy(Tag tag) {
        if (!(tag instanceof CompoundTag compound)) {
            return tag;
        }
        CompoundTag copy = new CompoundTag();
        for (var entry : compound.entrySet()) {
            if (this.visitEntry(entry.getValue().getType(), entry.getKey()) == EntryResult.ENTER) {
                this.path.push(entry.getKey());
                copy.put(entry.getKey(), this.copy(entry.getValue()));
                this.path.pop();
            }
        }
        return copy;
    }

    public Tag getResult() {
        return this.result;
    }
}
