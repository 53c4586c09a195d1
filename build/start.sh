#!/bin/bash
# Starts the app: runs the launcher activity under Robolectric and prints the screen's view tree.
# The site's stand-in (stubs/SiteStub.java) runs first, on a free port of 127.0.0.1; the app finds it through
# the system property site.url, and the stand-in is stopped after.
set -euo pipefail
cd "$(dirname "$0")/.."
port_file=$(mktemp)
java stubs/SiteStub.java stubs/site 0 "$port_file" &
stub=$!
trap 'kill $stub 2>/dev/null; rm -f "$port_file"' EXIT
until [ -s "$port_file" ]; do kill -0 $stub; sleep 0.2; done
bash build/test.sh -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dsite.url="http://127.0.0.1:$(cat "$port_file")/" "$@"
