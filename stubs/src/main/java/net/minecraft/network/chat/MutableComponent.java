// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    final String text;
    final String key;
    final Object[] args;
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

    public String getKey() { return key; }
    public Style getStyle() { return style; }
    public MutableComponent m_130940_(ChatFormatting f) { style = style.apply(f); return this; }
    public MutableComponent m_130944_(ChatFormatting... fs) { for (ChatFormatting f : fs) m_130940_(f); return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> op) { style = op.apply(style); return this; }
    public MutableComponent withStyle(UnaryOperator<Style> op) { return m_130938_(op); }

    public String getString() {
        if (key == null) return text;
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        // A translation whose specifiers don't fit the arguments makes String.format throw here;
        // Minecraft falls back to the raw text.
        return String.format(Language.getInstance().getOrDefault(key), resolved);
    }

}
