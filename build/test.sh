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
rm -rf target/surefire-reports
mvn -B -q -Dstyle.color=never test "$@"
echo
# The closing line: the counts from Surefire's reports.
python3 - <<'PY'
import glob, xml.etree.ElementTree as ET
t = f = s = 0
for p in glob.glob('target/surefire-reports/TEST-*.xml'):
    r = ET.parse(p).getroot()
    t += int(r.get('tests')); f += int(r.get('failures')) + int(r.get('errors')); s += int(r.get('skipped'))
print(f"Tests: {t - f - s} passed, {f} failed, {s} skipped")
PY
