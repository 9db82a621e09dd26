#!/usr/bin/env bash
# Builds and runs the tests on a clean checkout; installs Debian's aapt, framework-res and the
# DejaVu fonts (the replacement server serves them) when missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || [ ! -f /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res fonts-dejavu-core >/dev/null
fi
mvn -B test "$@"
