/*
 * Fetches a thread's response tree through the view model's thread source.
 */
package app.responselist

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

suspend fun loadResponseTree(
  owner: ThreadViewModel,
  url: ThreadURL
) = owner.threadSource.fetchTree(url)
