/*
 * An empty final class with no members or behavior; only its name can be referenced.
 */
package com.app.dockeep;

public final class BaseApplication_ComponentTreeDeps {
}
