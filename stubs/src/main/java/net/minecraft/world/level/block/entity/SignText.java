// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class SignText {
    /** Four lines, each stored as its component's JSON. */
    public static final Codec<SignText> f_276558_ = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, SignText text) {
            List<T> lines = new ArrayList<>();
            for (Component c : text.messages) lines.add(ops.createString(Component.Serializer.m_130703_(c)));
            return DataResult.success(ops.createMap(java.util.Map.of("messages", ops.createList(lines))));
        }
        public <T> DataResult<SignText> parse(DynamicOps<T> ops, T input) {
            List<T> lines = ops.getList(ops.getMap(input).get("messages"));
            if (lines == null || lines.size() != 4) return DataResult.error("a sign has four lines");
            Component[] messages = new Component[4];
            for (int i = 0; i < 4; i++) messages[i] = Component.Serializer.m_130701_(ops.getString(lines.get(i)));
            return DataResult.success(new SignText(messages));
        }
    };

    private final Component[] messages;

    public SignText() { this(new Component[]{Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_("")}); }
    private SignText(Component[] messages) { this.messages = messages; }

    public SignText m_276913_(int line, Component message) { Component[] copy = messages.clone(); copy[line] = message; return new SignText(copy); }
    /**
     * Ignores filtered, which in Minecraft picks the filtered line.
     */
    public Component m_276945_(int line, boolean filtered) { return messages[line]; }
}
