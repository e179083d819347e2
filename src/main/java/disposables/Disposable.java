package disposables;

/**
 * 破棄できるリソースを表すインターフェイスです。
 */
public interface Disposable {

	/**
	 * 依存関係を解除し、リソースを後片付けします。
	 */
	public void dispose();
}
