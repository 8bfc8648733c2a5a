package app.text;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Assigns one label per block key, taken from the context's label counter
 */
class LabelMap {

  /**
   * our context
   */
  final LabelContext context;

  /**
   * map from block key to label reference
   */
  private final Map<BlockKey, LabelRef> labels;

  /**
   * Constructor
   * @param pContext the context
   */
  LabelMap(LabelContext pContext) {
    super();
    context = pContext;
    labels = new HashMap<BlockKey, LabelRef>();
  }

  /**
   * get label for key
   * @param pKey key to search for
   * @return label seen for key
   */
  LabelRef labelFor(BlockKey pKey) {
    LabelRef labelRef = labels.get(pKey);
    if (labelRef == null) {
      labelRef = new LabelRef(pKey, context.labelCounter.nextLabel());
      labels.put(pKey, labelRef);
    }
    return labelRef;
  }

  /**
   * @return all the label references for this label map
   */
  Collection<LabelRef> values() {
    return labels.values();
  }
}
