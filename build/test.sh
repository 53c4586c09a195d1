#!/bin/bash
# Builds the app and runs all tests from a clean checkout. Installs Debian's aapt, framework-res and unzip when missing.
set -euo pipefail
cd "$(dirname "$0")/.."
missing=()
command -v aapt >/dev/null || missing+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing+=(android-framework-res)
command -v unzip >/dev/null || missing+=(unzip)
if [ ${#missing[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${missing[@]}"
fi
mvn -B -q test "$@"
