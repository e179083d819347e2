/*
 * Keeps a group of Disposable objects so they can be disposed together, in one of two layouts
 * chosen by type: an open-addressing hash set or a LinkedList, both held in the shared resources
 * field. Every mutating path checks the volatile disposed flag once without a lock and again
 * inside synchronized(this), detaches or changes resources under the lock, and runs element
 * disposal outside it. Once disposed, add disposes each new element immediately and remove returns
 * false.
 */
package disposables;

import util.HashSetStorage;

import plugins.FlowUtils;

import cancellation.CancellableDisposable;

import internal.rx.ExceptionHelper;

import functions.ObjectHelper;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 複数の {@link Disposable} を保持し、まとめて依存関係を解除し、リソースを後片付けします。
 */
public class CompositeDisposable implements Disposable {

	// 0: ハッシュセットで保持、それ以外: LinkedList で保持
	public final int type;
	/**
	 * Volatile so the unlocked fast-path checks see a true written under the lock by another
	 * thread.
	 */
	public volatile boolean disposed;
	/**
	 * Null until the first add and again after dispose or clear; type decides whether it holds a
	 * HashSetStorage or a LinkedList.
	 */
	public Object resources;

	public CompositeDisposable(int type) {
		this.type = type;
	}

	@Override
	public final void dispose() {

		switch (type) {
		case 0:
			disposeNow();
			break;
		default:
			if (!disposed) {
				List<Disposable> disposables = null;

				synchronized (this) {
					if (disposed) {
						return;
					}

					disposed = true;
					// Taking the list and nulling the field under the lock lets only one caller
					// dispose the elements.
					disposables = (LinkedList<Disposable>) resources;
					resources = null;
				}

				if (disposables != null) {
					List<Throwable> errors = null;

					// Every element is disposed even if earlier ones throw; each error is reported
					// to FlowUtils.onError and collected.
					for (Disposable disposable : disposables) {
						try {
							disposable.dispose();
						} catch (Throwable error) {
							FlowUtils.onError(error);
							if (errors == null) {
								errors = new ArrayList<Throwable>();
							}
							errors.add(error);
						}
					}

					if (errors != null) {
						// One error is rethrown through ExceptionHelper.wrapOrThrow; two or more
						// are wrapped in a CompositeException.
						if (errors.size() == 1) {
							throw ExceptionHelper.wrapOrThrow(errors.get(0));
						}
						throw new CompositeException(errors);
					}
				}
			}
			break;
		}
	}

	private final void disposeNow() {
		if (disposed) {
			return;
		}
		HashSetStorage disposables = null;
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			disposables = (HashSetStorage) resources;
			resources = null;
		}
		disposeAll(disposables);
	}

	/**
	 * {@code disposable} を取り除き、取り除けた場合はその依存関係を解除し、リソースを後片付けします。
	 * @return {@code disposable} を取り除けなかった場合は {@code false}
	 */
	public final boolean disposeAndRemove(final Disposable disposable) {
		var removed = false;

		switch (type) {
		case 0:
			if (remove(disposable)) {
				disposable.dispose();
				removed = true;
			}
			break;
		default:
			if (remove(disposable)) {
				((CancellableDisposable) disposable).dispose();
				removed = true;
			}
			break;
		}

		return removed;
	}

	/**
	 * {@code disposable} を取り除きます。{@code disposable} の依存関係は解除しません。
	 * @return {@code disposable} を取り除けなかった場合は {@code false}
	 */
	public final boolean remove(final Disposable disposable) {
		switch (type) {
		case 0:
			return removeFromPending(disposable);
		default:
			if (!disposed) {
				synchronized (this) {
					if (!disposed) {
						final var disposables = (LinkedList<Disposable>) resources;
						// LinkedList.remove matches by equals and removes only the first match;
						// false when absent or when nothing has been added yet.
						if (disposables != null && disposables.remove(disposable)) {
							return true;
						}
					}
				}
			}
			return false;
		}
	}

	/**
	 * {@code disposable} をハッシュセットから取り除きます。{@code disposable} の依存関係は解除しません。
	 * @return {@code disposable} を取り除けなかった場合は {@code false}
	 */
	private final boolean removeFromPending(final Disposable disposable) {
		if (disposed) {
			return false;
		}

		synchronized (this) {
			if (disposed) {
				return false;
			}

			final var set = (HashSetStorage) resources;
			if (set == null) {
				return false;
			}

			final var arr = (Object[]) set.table;
			final int mask = set.mask;
			// 黄金比の定数でハッシュ値を混ぜ、線形探索で位置を求める
			final int hash = disposable.hashCode() * -1640531527;
			// Folding the high half into the low half before masking spreads the hashes; with mask
			// 15 only the low four bits of the mix pick the start slot.
			int index = (hash ^ hash >>> 16) & mask;
			final Object first = arr[index];
			if (first != null) {
				if (!first.equals(disposable)) {
					Object current;
					while (true) {
						// Probing steps forward and wraps, e.g. from slot 15 back to 0 with mask
						// 15; an empty slot ends the search as not found.
						index = index + 1 & mask;
						current = arr[index];

						if (current == null) {
							return false;
						} else if (current.equals(disposable)) {
							set.removeEntry(index, mask, arr);
							return true;
						}
					}
				}
				// Reached when the first probed slot holds the element itself.
				set.removeEntry(index, mask, arr);
				return true;
			}
		}
		return false;
	}

	/**
	 * {@code disposable} を追加します。既に {@code this} が破棄されている場合は {@code disposable} を破棄します。
	 * @return 追加できなかった場合は {@code false}
	 */
	final public boolean add(final Disposable disposable) {

		switch (type) {
			case 0:
				return addToPending(disposable);
			default:
				if (!disposed) {
					synchronized (this) {
						if (!disposed) {
							var disposables = (LinkedList<Disposable>) resources;
							if (disposables == null) {
								disposables = new LinkedList<>();
								resources = disposables;
							}

							disposables.add(disposable);
							return true;
						}
					}
				}

				disposable.dispose();
				return false;
		}
	}

	private boolean addToPending(final Disposable disposable) {
		ObjectHelper.requireNonNull(disposable, "disposable is null");

		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					var set = (HashSetStorage) resources;
					if (set == null) {
						set = new HashSetStorage();
						// 容量 16、負荷係数 0.75 で初期化する
						final int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
						// numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask is 15
						// and maxSize is 12.
						set.mask = capacity - 1;
						set.maxSize = (int) (0.75F * capacity);
						set.table = new Object[capacity];
						resources = set;
					}
					set.add(disposable);
					return true;
				}
			}
		}

		// Reached only once disposed: the argument is disposed at once rather than kept.
		disposable.dispose();
		return false;
	}

	/**
	 * すべてのリソースの依存関係を解除し、リソースを後片付けします。<br>
	 * {@code this} の依存関係を解除しません。
	 */
	public void clear() {
		// Unlike dispose, clear leaves disposed false, so later adds are accepted into a new set.
		if (disposed) {
			return;
		}

		HashSetStorage disposables = null;

		synchronized (this) {
			if (disposed) {
				return;
			}

			disposables = (HashSetStorage) resources;
			resources = null;
		}

		disposeAll(disposables);
	}

	public static void disposeAll(HashSetStorage disposables) {
		if (disposables == null) {
			return;
		}

		List<Throwable> errors = null;

		// Empty slots fail the instanceof check and are skipped, so the whole table can be scanned
		// directly.
		for (Object entry : (Object[]) disposables.table) {
			if (entry instanceof Disposable) {
				try {
					((Disposable) entry).dispose();
				} catch (Throwable ex) {
					FlowUtils.onError(ex);

					if (errors == null) {
						errors = new ArrayList<>();
					}
					errors.add(ex);
				}
			}
		}

		// Errors are thrown only after every entry had its dispose attempted.
		if (errors != null) {

			if (errors.size() == 1) {
				throw ExceptionHelper.wrapOrThrow(errors.get(0));
			}

			throw new CompositeException(errors);
		}
	}
}
