// Stand-in for Forge 47, not the real code.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
