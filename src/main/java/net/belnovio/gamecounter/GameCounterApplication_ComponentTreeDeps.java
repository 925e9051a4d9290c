/*
 * Declares an empty final class with no fields, methods or state.
 */
package net.belnovio.gamecounter;

public final class GameCounterApplication_ComponentTreeDeps {
}
