package app.inference;

import java.util.AbstractSet;
import java.util.Map;

/**
 * Key set of a backing map: size and membership are the map's. Subclasses give the iterator.
 */
public abstract class AbstractMapKeySet extends AbstractSet {

  /**
   * The live backing map, not a copy: its changes show in size and contains at once.
   */
  public final Map map;

  public AbstractMapKeySet(Map map) {
    this.map = map;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean contains(Object object) {
    return map.containsKey(object);
  }

}
