package app.text;

/**
 * Used to keep track of labels used in a code block
 */
class LabelRef {

  /**
   * key of the labeled block
   */
  private BlockKey key;

  /**
   * the assigned label
   */
  private int label;

  /**
   * constructor
   * @param pKey key on which this is used
   * @param pLabel label assigned to it
   */
  LabelRef(BlockKey pKey, int pLabel) {
    key = pKey;
    label = pLabel;
  }
  /**
   * @return label
   */
  public int getLabel() {
    return label;
  }
  /**
   * @return key
   */
  BlockKey getKey() {
    return key;
  }
}
