/*
 * Creates named transports for a fixed set of supported encodings, all sharing one context and
 * runtime. create builds a ViewModelLazy from the name, encoding and payload transformer plus the
 * stored context and runtime, but only for an encoding in the set. Any other encoding throws
 * IllegalArgumentException listing the supported ones.
 */
package transport.runtime;

import app.ui.views.ViewModelLazy;

import transport.Encoding;
import transport.TransportFactory;
import transport.Transformer;

import java.util.Set;

public final class EncodingTransportFactory implements TransportFactory {
  public final Set encodings;
  public final QualatorDialogFragmentHolder transportContext;
  public final TransportRuntime transportRuntime;

  public EncodingTransportFactory(
      Set encodings,
      QualatorDialogFragmentHolder transportContext,
      TransportRuntime transportRuntime) {
    this.encodings = encodings;
    this.transportContext = transportContext;
    this.transportRuntime = transportRuntime;
  }

  @Override
  public final ViewModelLazy create(String name, Encoding payloadEncoding, Transformer payloadTransform) {
    if (encodings.contains(payloadEncoding)) {
      return new ViewModelLazy(
          transportContext, name, payloadEncoding, payloadTransform, transportRuntime);
    }
    throw new IllegalArgumentException(
        String.format(
            "%s is not supported byt this factory. Supported encodings are: %s.",
            payloadEncoding, encodings));
  }
}
