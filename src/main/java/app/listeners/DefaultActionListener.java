/*
 * A shared, stateless OnLanguageClickListener singleton that declares no members of its own.
 */
package app.listeners;

import app.adapter.LanguageAdapter2.OnLanguageClickListener;

public final class DefaultActionListener
  implements OnLanguageClickListener
{
  public static final DefaultActionListener INSTANCE = new DefaultActionListener();
}
