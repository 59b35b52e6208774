/*
 * Computes a map position part of the way between two positions, for a given fraction, through one
 * interface with three strategies. Spherical follows the great-circle arc by weighting the two
 * points as unit vectors on a sphere, then converting the blend back to latitude and longitude.
 * Linear blends latitude and longitude directly in degrees. LinearFixed does the same but sends
 * longitude the short way across the 180th meridian. Each strategy returns a new Map.Position,
 * except Spherical when its two points are nearly coincident or opposite.
 */
package com.melrivo.vtcservice.utils;

import com.melrivo.mobile_services.common.Map;

public interface LatLngInterpolator {
    Map.Position interpolate(float fraction, Map.Position from, Map.Position to);

    // Spherical interpolation
    class Spherical implements LatLngInterpolator {

        @Override
        public Map.Position interpolate(float fraction, Map.Position from, Map.Position to) {
            double fromLat = Math.toRadians(from.getLat());
            double fromLng = Math.toRadians(from.getLng());
            double toLat = Math.toRadians(to.getLat());
            double toLng = Math.toRadians(to.getLng());
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // When the angle is near 0 (same point) or near π (opposite points), sinAngle is about
            // zero and the coefficients below would divide by it, so from is returned unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            // Example: fraction 0.5 and a quarter-circle angle (π/2) give sinAngle 1, so a = b =
            // sin(π/4) ≈ 0.707. That puts the result on the arc midway between the two points.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new Map.Position(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            // Returns the central angle in radians, from 0 to π, which the interpolation uses as
            // its arc length.
            return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                    Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(dLng / 2), 2)));
        }
    }


    // Linear interpolation
    class Linear implements LatLngInterpolator {

        @Override
        public Map.Position interpolate(float fraction, Map.Position from, Map.Position to) {
            // Plain degree blend: latitude 10 to 20 at fraction 0.25 gives 12.5. Longitude is
            // blended the same way and can take the long way round across ±180.
            double lat = (to.getLat() - from.getLat()) * fraction + from.getLat();
            double lng = (to.getLng() - from.getLng()) * fraction + from.getLng();

            return new Map.Position(lat, lng);
        }
    }

    class LinearFixed implements LatLngInterpolator {

        @Override
        public Map.Position interpolate(float fraction, Map.Position from, Map.Position to) {
            double lat = (to.getLat() - from.getLat()) * fraction + from.getLat();
            double lngDelta = to.getLng() - from.getLng();

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // Example: from 170 to -170 the delta is -340; adding 360 gives 20, so fraction
                // 0.5 yields 180. The result is not wrapped back into ±180.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + from.getLng();
            return new Map.Position(lat, lng);
        }
    }
}
