#!/bin/bash
# Starts the app: runs the launcher activity under Robolectric and prints the screen's view tree.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
