// Stand-in for GeckoLib GeoEntity: marks an entity as GeckoLib-animated.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
