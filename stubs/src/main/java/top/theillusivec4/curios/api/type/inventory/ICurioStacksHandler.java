// Stand-in for Curios, not the real code.
package top.theillusivec4.curios.api.type.inventory;

public record ICurioStacksHandler(IDynamicStackHandler getStacks) {
}
