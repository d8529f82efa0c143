// Stand-in for DataFixerUpper, not the real code.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T createString(String value);
    String getString(T input);
    T createList(List<T> values);
    List<T> getList(T input);
    T createMap(Map<String, T> values);
    Map<String, T> getMap(T input);
}
