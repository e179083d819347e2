#!/usr/bin/env python3
"""Finds which files compile: compiles the tree, excludes every file with an error, and repeats until
the build passes. Run at the repo root: python3 tools/excludes.py [--scratch] [--out FILE]
  --scratch : start from an empty exclude list (all of src/main/java and stubs/), less the second
              versions of a class (lines whose reason starts with "a second version"), kept out
  --out FILE: the exclude list to write (default: build-excludes.txt); the build reads it.
All errors of every round go to FILE.errors (path: message), so a scratch run shows every gap."""
import re, subprocess, os, sys, collections
args = sys.argv[1:]
out = args[args.index('--out') + 1] if '--out' in args else 'build-excludes.txt'
out = os.path.abspath(out)
root = os.getcwd()
if '--scratch' in args or not os.path.exists(out):
    keep = [l for l in open(out)] if os.path.exists(out) else []
    open(out, 'w').write(''.join(l for l in keep if '# a second version' in l))
errlog = open(out + '.errors', 'w')
pat = re.compile(r'^\[ERROR\] (' + re.escape(root) + r'/target/build-src/\S+?\.(?:kt|java))(?::\[(\d+),(\d+)\]|: \((\d+), (\d+)\)) (.*)$')
import shutil
for it in range(40):
    # classes of an earlier round would stand in for a file that this round excludes
    shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile', f'-Dexcludes.file={out}'], capture_output=True, text=True)
    lines = r.stdout.splitlines()
    if r.returncode == 0:
        print('BUILD OK after', it, 'rounds'); break
    errs = collections.OrderedDict()
    for i, l in enumerate(lines):
        m = pat.match(l)
        if not m: continue
        msg = m.group(6)
        j = i + 1
        while j < len(lines) and lines[j].startswith('  ') and not lines[j].startswith('[') and j < i + 4:
            msg += ' |' + lines[j].strip(); j += 1
        errs.setdefault(m.group(1), []).append(msg)
    if not errs:
        print('build failed with no file errors:'); print('\n'.join(lines[-40:])); sys.exit(1)
    new = []
    for p, msgs in errs.items():
        rel = p[len(root + '/target/build-src/'):]
        src = 'src/main/java/' + rel if os.path.exists(os.path.join(root, 'src/main/java', rel)) else 'stubs/' + rel
        names = []
        for msg in msgs:
            errlog.write(f'{src}: {msg}\n')
            for mm in re.finditer(r"Unresolved reference '([^']+)'|symbol:\s+\w+ (\S+)|package (\S+) does not exist", msg):
                names.append(next(g for g in mm.groups() if g))
        why = ('unresolved: ' + ', '.join(list(dict.fromkeys(names))[:6])) if names else msgs[0][:120]
        # SourceFilter reads paths relative to the exclude file's folder: outside the checkout, write them whole
        new.append(f'{src if os.path.dirname(out) == root else os.path.join(root, src)}  # {why}')
    with open(out, 'a') as f:
        f.write('\n'.join(new) + '\n')
    errlog.flush()
    print(f'round {it}: excluded {len(new)} files', flush=True)
