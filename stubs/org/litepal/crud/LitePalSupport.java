/* Stand-in for LitePal (org.litepal.guolindev:core): the base class of stored records. The app
 * calls none of its save/find members, so it holds none. */
package org.litepal.crud;

public class LitePalSupport {
}
